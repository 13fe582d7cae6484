/*
 * Closes the libraries dialog when the close button is clicked; LibrariesDialog attaches this
 * listener in bindLinks.
 */
package com.ixnenia.skit.screens.settings_activity.libraries;

final class CloseLibrariesListener implements android.view.View.OnClickListener {

  CloseLibrariesListener(LibrariesDialog paramLibrariesDialog) {
    dialog = paramLibrariesDialog;
  }

  @Override
  public final void onClick(android.view.View paramView) {
    dialog.dismiss();
  }

  final LibrariesDialog dialog;
}
