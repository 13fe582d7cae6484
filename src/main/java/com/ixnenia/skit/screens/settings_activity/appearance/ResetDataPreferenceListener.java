/*
 * Opens the shared reset dialog when the appearance reset preference is clicked. It then replaces
 * the positive button's handling with ResetDataClickListener, which resets the theme and accent
 * colour and returns to the main activity.
 */
package com.ixnenia.skit.screens.settings_activity.appearance;

final class ResetDataPreferenceListener implements androidx.preference.Preference.OnPreferenceClickListener {

  ResetDataPreferenceListener(AppearancePresenter paramAppearancePresenter) {
    owner = paramAppearancePresenter;
  }

  @Override
  public final boolean onPreferenceClick(androidx.preference.Preference paramPreference) {
    androidx.appcompat.app.AlertDialog dialog = com.ixnenia.skit.details.helpers.DialogFactory.instance.showResetDialog(owner.getActivity());
    // getButton returns null before show, so showResetDialog
    // must already have shown the dialog.
    dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ResetDataClickListener(this, dialog));
    // Returning true marks the click as handled, so the preference framework does no further
    // processing for it.
    return true;
  }

  final AppearancePresenter owner;
}
