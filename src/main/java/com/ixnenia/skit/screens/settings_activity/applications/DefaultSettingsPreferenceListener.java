/*
 * Opens the shared reset dialog when the defaults preference is clicked and attaches
 * DefaultSettingsClickListener to its positive button. That listener receives this object so it
 * can reach the presenter's sort and hide preferences, and the listener also dismisses the dialog.
 */
package com.ixnenia.skit.screens.settings_activity.applications;

import android.content.DialogInterface;

import com.ixnenia.skit.details.helpers.DialogFactory;

final class DefaultSettingsPreferenceListener implements androidx.preference.Preference.OnPreferenceClickListener {

  DefaultSettingsPreferenceListener(ApplicationsPresenter paramApplicationsPresenter) {
    owner = paramApplicationsPresenter;
  }

  @Override
  public final boolean onPreferenceClick(androidx.preference.Preference paramPreference) {
    androidx.appcompat.app.AlertDialog dialog = DialogFactory.instance.showResetDialog(owner.getActivity());
    // getButton returns null before the dialog is shown, so
    // showResetDialog must have shown it.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DefaultSettingsClickListener(this, dialog));
    // Returning true reports the click as handled to the preference framework.
    return true;
  }

  final ApplicationsPresenter owner;

}
