/*
 * Handles the positive button of the reset dialog opened by ResetSettingsPreferenceListener: it
 * selects the entry at index 1 of the presenter's measurements preference, then dismisses the
 * dialog.
 */
package com.ixnenia.skit.screens.settings_activity.analytics;

final class ResetSettingsClickListener implements android.view.View.OnClickListener {

  ResetSettingsClickListener(ResetSettingsPreferenceListener parent, androidx.appcompat.app.AlertDialog paramDialog) {
    this.parent = parent;
    dialog = paramDialog;
  }

  @Override
  public final void onClick(android.view.View paramView) {
    parent.owner.getMeasurementsMemory().setValueIndex(1);
    dialog.dismiss();
  }

  final ResetSettingsPreferenceListener parent;
  final androidx.appcompat.app.AlertDialog dialog;
}
