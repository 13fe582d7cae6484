/*
 * Restores the application list defaults from the dialog's positive button. The sort mode is set
 * to the entry at index 0, the hide option is checked, and the dialog is then closed.
 */
package com.ixnenia.skit.screens.settings_activity.applications;

final class DefaultSettingsClickListener implements android.view.View.OnClickListener {

  DefaultSettingsClickListener(com.ixnenia.skit.screens.settings_activity.applications.DefaultSettingsPreferenceListener parent, androidx.appcompat.app.AlertDialog dialog) {
    this.parent = parent;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(android.view.View paramView) {
    // Setting the preference widgets directly updates both the stored values and what the screen
    // shows.
    parent.owner.getDisplaySortMode().setValueIndex(0);
    parent.owner.getDisplayHideSkit().setChecked(true);
    dialog.dismiss();
  }

  final DefaultSettingsPreferenceListener parent;
  final androidx.appcompat.app.AlertDialog dialog;
}
