/*
 * Toolbar navigation listener for the permissions screen; pressing the navigation icon finishes
 * the activity held by the presenter.
 */
package com.ixnenia.skit.screens.permissions_activity;

import android.view.View;

final class NavigationClickListener implements View.OnClickListener {

    final PermissionsPresenter presenter;

    NavigationClickListener(PermissionsPresenter permissionsPresenter) {
        this.presenter = permissionsPresenter;
    }

    @Override
    public final void onClick(View it) {
        PermissionsPresenter.getActivity(presenter).finish();
    }
}
