/*
 * Opens the Play Store with a fixed package name when the bound view is clicked, reaching the
 * activity through the presenter's static accessor.
 */
package com.ixnenia.skit.screens.premium_activity;

import android.view.View;

import com.ixnenia.skit.details.helpers.AppNavigator;

final class PlayStoreClickListener implements View.OnClickListener {

  final PremiumPresenter presenter;

  PlayStoreClickListener(PremiumPresenter premiumPresenter) {
    presenter = premiumPresenter;
  }

  @Override
  public final void onClick(View it) {
    AppNavigator.instance.openPlayStore(PremiumPresenter.getActivity(presenter), "com.example.skit.premium");
  }
}
