/*
 * Resets the details settings from the dialog's positive button. It selects the measurements entry
 * at index 0, clears the stored extraction and icon-saving folders, reinitialises the presenter's
 * preferences and closes the dialog.
 */
package com.ixnenia.skit.screens.settings_activity.application_details;

import com.ixnenia.skit.details.helpers.AppPreferences;

final class ExtractionResetClickListener implements android.view.View.OnClickListener {

  ExtractionResetClickListener(ExtractionResetPreferenceListener parent, androidx.appcompat.app.AlertDialog paramDialog) {
    this.parent = parent;
    dialog = paramDialog;
  }

  @Override
  public final void onClick(android.view.View paramView) {
    parent.owner.getMeasurementsMemory().setValueIndex(0);
    AppPreferences.instance.clearExtractionFolder();
    AppPreferences.instance.clearSavingIconFolder();
    // Runs after both clears, so anything it reads from storage reflects the cleared folders.
    parent.owner.initPreferences();
    dialog.dismiss();
  }

  final ExtractionResetPreferenceListener parent;
  final androidx.appcompat.app.AlertDialog dialog;
}
