/*
 * Opens the activities screen for the shown package. On click it builds an explicit intent from
 * the presenter's activity, attaches the package's activity list as a parcelable array extra, and
 * starts that screen.
 */
package com.ixnenia.skit.screens.details_activity;

import android.content.Intent;
import android.view.View;

import com.ixnenia.skit.screens.activities_activity.ActivitiesActivity;

/**
 * {@link ActivitiesClickListener} responds user interaction with "Activities" button.
 */
final class ActivitiesClickListener implements View.OnClickListener {

    final DetailsPresenter presenter;

    ActivitiesClickListener(DetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        Intent activitiesIntent = new Intent(DetailsPresenter.getActivity(presenter), ActivitiesActivity.class);
        // The receiving screen can find the list only under this exact key.
        activitiesIntent.putParcelableArrayListExtra("DETAILS_APPLICATION_ACTIVITIES", DetailsPresenter.getApplication(presenter).getActivityList());
        DetailsPresenter.getActivity(presenter).startActivity(activitiesIntent);
    }

}
