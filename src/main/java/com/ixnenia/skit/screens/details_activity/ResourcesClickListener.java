/*
 * Opens the resources screen. The click builds an explicit intent from the presenter's activity,
 * attaches the package's resources object under "DETAILS_APPLICATION_RESOURCES", and starts the
 * screen.
 */
package com.ixnenia.skit.screens.details_activity;

import android.content.Intent;
import android.view.View;

import com.ixnenia.skit.screens.resources_activity.ResourcesActivity;

/**
 * {@link ResourcesClickListener} responds user interaction with "Resources" button.
 */
final class ResourcesClickListener implements View.OnClickListener {

    final DetailsPresenter presenter;

    ResourcesClickListener(DetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        Intent resourcesIntent = new Intent(DetailsPresenter.getActivity(presenter), ResourcesActivity.class);
        // The overload is chosen by the static type of getResources(), which must be a type Intent
        // accepts as an extra.
        resourcesIntent.putExtra("DETAILS_APPLICATION_RESOURCES", DetailsPresenter.getApplication(presenter).getResources());
        DetailsPresenter.getActivity(presenter).startActivity(resourcesIntent);
    }

}
