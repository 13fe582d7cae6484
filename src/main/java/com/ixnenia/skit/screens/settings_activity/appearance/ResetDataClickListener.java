/*
 * Performs the appearance reset from the dialog's positive button. It saves the white theme,
 * reapplies the accent colour named "Skit", closes the dialog and then opens the main activity
 * from the presenter's activity.
 */
package com.ixnenia.skit.screens.settings_activity.appearance;

final class ResetDataClickListener implements android.view.View.OnClickListener {

  ResetDataClickListener(ResetDataPreferenceListener parent, androidx.appcompat.app.AlertDialog paramDialog) {
    this.parent = parent;
    dialog = paramDialog;
  }

  @Override
  public final void onClick(android.view.View paramView) {
    // The application context is used so the save does not depend on the dialog or the settings
    // activity.
    app.theme.picker.ThemePickerFragment.Companion.saveWhiteTheme(com.ixnenia.skit.SkitApplication.Companion.getAppContext());
    parent.owner.getAccentColorPreference().applyApplicationColor("Skit");
    // Dismissed before navigating, so the dialog is closed while its activity is still in front.
    dialog.dismiss();
    com.ixnenia.skit.details.helpers.AppNavigator.instance.openMainActivity(parent.owner.getActivity());
  }

  final ResetDataPreferenceListener parent;
  final androidx.appcompat.app.AlertDialog dialog;
}
