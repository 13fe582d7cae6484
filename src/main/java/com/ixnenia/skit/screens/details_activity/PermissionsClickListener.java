/*
 * Opens the permissions screen for the shown package. It sends two parcelable lists, detected and
 * undetected permissions, under separate keys, then starts the screen from the presenter's
 * activity.
 */
package com.ixnenia.skit.screens.details_activity;

import android.content.Intent;
import android.view.View;

import com.ixnenia.skit.screens.permissions_activity.PermissionsActivity;

/**
 * {@link PermissionsClickListener} responds user interaction with "Permissions" button.
 */
final class PermissionsClickListener implements View.OnClickListener {

    final DetailsPresenter presenter;

    PermissionsClickListener(DetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        Intent permissionsIntent = new Intent(DetailsPresenter.getActivity(presenter), PermissionsActivity.class);
        permissionsIntent.putParcelableArrayListExtra("DETAILS_APPLICATION_PERMISSIONS_DETECTED", DetailsPresenter.getApplication(presenter).getPermissionDetectedList());
        // Each list travels under its own key, and the receiving screen can tell the two groups
        // apart only by these exact strings.
        permissionsIntent.putParcelableArrayListExtra("DETAILS_APPLICATION_PERMISSIONS_UNDETECTED", DetailsPresenter.getApplication(presenter).getPermissionUndetectedList());
        DetailsPresenter.getActivity(presenter).startActivity(permissionsIntent);
    }

}
