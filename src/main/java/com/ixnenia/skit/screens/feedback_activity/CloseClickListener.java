/*
 * Handles a tap on the feedback toolbar's navigation icon: it gets the activity through the
 * presenter's static accessor and finishes it.
 */
package com.ixnenia.skit.screens.feedback_activity;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
   final FeedbackPresenterImpl presenter;

   CloseClickListener(FeedbackPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      FeedbackPresenterImpl.getActivity(this.presenter).finish();
   }
}
