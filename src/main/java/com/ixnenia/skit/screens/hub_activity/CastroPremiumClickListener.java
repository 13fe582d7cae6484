/*
 * Handler for the hub's second button: it hands the activity and the premium package id to
 * AppNavigator.openPlayStore, like the download button's handler does.
 */
package com.ixnenia.skit.screens.hub_activity;

import android.view.View;

import com.ixnenia.skit.details.helpers.AppNavigator;

final class CastroPremiumClickListener implements View.OnClickListener {
   final HubPresenterImpl presenter;

   CastroPremiumClickListener(HubPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      AppNavigator.instance.openPlayStore(HubPresenterImpl.getActivity(this.presenter), "com.itemstudio.castro.premium");
   }
}
