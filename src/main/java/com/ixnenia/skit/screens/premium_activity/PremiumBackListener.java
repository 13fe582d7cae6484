/*
 * Closes the premium activity when the toolbar's navigation button is clicked, getting the
 * activity through the presenter.
 */
package com.ixnenia.skit.screens.premium_activity;

import android.view.View;

final class PremiumBackListener implements View.OnClickListener {

  final PremiumPresenter presenter;

  PremiumBackListener(PremiumPresenter premiumPresenter) {
    presenter = premiumPresenter;
  }

  @Override
  public final void onClick(View it) {
    PremiumPresenter.getActivity(presenter).finish();
  }
}
