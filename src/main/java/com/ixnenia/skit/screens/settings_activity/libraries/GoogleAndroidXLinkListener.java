/*
 * When its row in the libraries dialog is clicked, it opens a project source page through
 * AppNavigator.openCustomTab, passing the activity that LibrariesDialog.getActivity returns for
 * the dialog.
 */
package com.ixnenia.skit.screens.settings_activity.libraries;

import com.ixnenia.skit.details.helpers.AppNavigator;

final class GoogleAndroidXLinkListener implements android.view.View.OnClickListener {

  GoogleAndroidXLinkListener(LibrariesDialog paramLibrariesDialog) {
    dialog = paramLibrariesDialog;
  }

  @Override
  public final void onClick(android.view.View paramView) {
    AppNavigator.instance.openCustomTab("https://android.googlesource.com/platform/frameworks/support/+/androidx-master-dev", LibrariesDialog.getActivity(dialog));
  }

  final LibrariesDialog dialog;
}
