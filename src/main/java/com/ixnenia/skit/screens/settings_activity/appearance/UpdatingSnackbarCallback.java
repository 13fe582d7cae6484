/*
 * Recreates the appearance screen's activity when the updating snackbar is dismissed, whatever the
 * dismissal event. The activity is taken from the owning presenter at that moment.
 */
package com.ixnenia.skit.screens.settings_activity.appearance;

public final class UpdatingSnackbarCallback extends com.google.android.material.snackbar.Snackbar.Callback {

  UpdatingSnackbarCallback(AppearancePresenter paramAppearancePresenter) {
    owner = paramAppearancePresenter;
  }

  @Override
  public void onDismissed(com.google.android.material.snackbar.Snackbar snackbar, int event) {
    // The base callback runs first, and the activity is recreated afterwards.
    super.onDismissed(snackbar, event);
    com.ixnenia.skit.details.helpers.AppNavigator.instance.recreateActivity(owner.getActivity());
  }
  final AppearancePresenter owner;
}
