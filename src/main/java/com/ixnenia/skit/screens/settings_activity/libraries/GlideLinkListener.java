/*
 * Opens a library's project page with openCustomTab on click of its dialog row, passing the
 * dialog's activity from getActivity.
 */
package com.ixnenia.skit.screens.settings_activity.libraries;

import com.ixnenia.skit.details.helpers.AppNavigator;

final class GlideLinkListener implements android.view.View.OnClickListener {

  GlideLinkListener(LibrariesDialog paramLibrariesDialog) {
    dialog = paramLibrariesDialog;
  }

  @Override
  public final void onClick(android.view.View paramView) {
    AppNavigator.instance.openCustomTab("https://github.com/bumptech/glide", LibrariesDialog.getActivity(dialog));
  }

  final LibrariesDialog dialog;
}
