/*
 * Opens the shared reset dialog when the details reset preference is clicked. Its positive button
 * is wired to ExtractionResetClickListener, which receives this listener so that it can reach the
 * presenter. The button's default handling is replaced, so the dialog closes only when that
 * listener dismisses it.
 */
package com.ixnenia.skit.screens.settings_activity.application_details;

import android.content.DialogInterface;

import com.ixnenia.skit.details.helpers.DialogFactory;

final class ExtractionResetPreferenceListener implements androidx.preference.Preference.OnPreferenceClickListener {

  ExtractionResetPreferenceListener(ApplicationDetailsPresenter paramApplicationDetailsPresenter) {
    owner = paramApplicationDetailsPresenter;
  }

  @Override
  public final boolean onPreferenceClick(androidx.preference.Preference paramPreference) {
    androidx.appcompat.app.AlertDialog dialog = DialogFactory.instance.showResetDialog(owner.getActivity());
    // getButton returns null until the dialog is shown, so this depends
    // on showResetDialog having shown it.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ExtractionResetClickListener(this, dialog));
    // Returning true tells the preference framework that this click has been handled.
    return true;
  }

  final ApplicationDetailsPresenter owner;
}
