/*
 * Finishes the resources activity when the toolbar navigation button is clicked, reaching it
 * through the presenter's static accessor.
 */
package com.ixnenia.skit.screens.resources_activity;

import android.view.View;

final class ResourcesBackListener implements View.OnClickListener {

  final ResourcesPresenter presenter;

  ResourcesBackListener(ResourcesPresenter resourcesPresenter) {
    presenter = resourcesPresenter;
  }

  @Override
  public final void onClick(View it) {
    ResourcesPresenter.getActivity(presenter).finish();
  }
}
