/*
 * Opens the services screen. Clicking builds an explicit intent from the presenter's activity,
 * attaches the package's service list under "DETAILS_APPLICATION_SERVICES", and starts the screen.
 */
package com.ixnenia.skit.screens.details_activity;

import android.content.Intent;
import android.view.View;

import com.ixnenia.skit.screens.services_activity.ServicesActivity;

/**
 * {@link ServicesClickListener} responds user interaction with "Services" button.
 */
final class ServicesClickListener implements View.OnClickListener {

    final DetailsPresenter presenter;

    ServicesClickListener(DetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        Intent servicesIntent = new Intent(DetailsPresenter.getActivity(presenter), ServicesActivity.class);
        // The receiving screen can find the list only under this exact key.
        servicesIntent.putParcelableArrayListExtra("DETAILS_APPLICATION_SERVICES", DetailsPresenter.getApplication(presenter).getServiceList());
        DetailsPresenter.getActivity(presenter).startActivity(servicesIntent);
    }

}
