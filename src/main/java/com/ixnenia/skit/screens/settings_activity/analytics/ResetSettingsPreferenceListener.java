/*
 * Opens the shared reset dialog when the preference is clicked and points its positive button at
 * ResetSettingsClickListener, which changes the measurements preference and closes the dialog. The
 * dialog's own default positive-button handling is replaced by that listener.
 */
package com.ixnenia.skit.screens.settings_activity.analytics;

final class ResetSettingsPreferenceListener implements androidx.preference.Preference.OnPreferenceClickListener {

  ResetSettingsPreferenceListener(AnalyticsPresenter paramAnalyticsPresenter) {
    owner = paramAnalyticsPresenter;
  }

  @Override
  public final boolean onPreferenceClick(androidx.preference.Preference paramPreference) {
    androidx.appcompat.app.AlertDialog dialog = com.ixnenia.skit.details.helpers.DialogFactory.instance.showResetDialog(owner.getActivity());
    // getButton returns null until the dialog is shown, so this
    // relies on showResetDialog showing it.
    dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ResetSettingsClickListener(this, dialog));
    // Returning true tells the preference framework that the click was handled here.
    return true;
  }

  final AnalyticsPresenter owner;
}
