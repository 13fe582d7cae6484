/*
 * On a click of its row in the libraries dialog, it opens a library's source page via
 * AppNavigator.openCustomTab, passing the activity returned by getActivity.
 */
package com.ixnenia.skit.screens.settings_activity.libraries;

import com.ixnenia.skit.details.helpers.AppNavigator;

final class MaterialComponentsLinkListener implements android.view.View.OnClickListener {

  MaterialComponentsLinkListener(LibrariesDialog paramLibrariesDialog) {
    dialog = paramLibrariesDialog;
  }

  @Override
  public final void onClick(android.view.View paramView) {
    AppNavigator.instance.openCustomTab("https://github.com/material-components/material-components-android", LibrariesDialog.getActivity(dialog));
  }

  final LibrariesDialog dialog;
}
