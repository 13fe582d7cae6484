/*
 * Opens a library's project page with openCustomTab when its libraries dialog row is clicked,
 * using the dialog's activity read through getActivity.
 */
package com.ixnenia.skit.screens.settings_activity.libraries;

import com.ixnenia.skit.details.helpers.AppNavigator;

final class ShimmerLayoutLinkListener implements android.view.View.OnClickListener {

  ShimmerLayoutLinkListener(LibrariesDialog paramLibrariesDialog) {
    dialog = paramLibrariesDialog;
  }

  @Override
  public final void onClick(android.view.View paramView) {
    AppNavigator.instance.openCustomTab("https://github.com/team-supercharge/ShimmerLayout", LibrariesDialog.getActivity(dialog));
  }

  final LibrariesDialog dialog;
}
