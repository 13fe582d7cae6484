/*
 * Toolbar navigation handler that finishes the hub activity, which it gets through the presenter's
 * static accessor.
 */
package com.ixnenia.skit.screens.hub_activity;

import android.view.View;

final class HubCloseClickListener implements View.OnClickListener {
   final HubPresenterImpl presenter;

   HubCloseClickListener(HubPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      HubPresenterImpl.getActivity(this.presenter).finish();
   }
}
