/*
 * Launch-button handler: asks AppActions to start the component named by the dialog's package and
 * name, passing the dialog's owning activity, and then dismisses the dialog.
 */
package com.ixnenia.skit.screens.activities_activity.dialog;

import android.view.View;

import com.ixnenia.skit.details.helpers.AppActions;

final class LaunchListener implements View.OnClickListener {
    final ActivityDetailsDialog dialog;

    LaunchListener(ActivityDetailsDialog activityDetailsDialog) {
        this.dialog = activityDetailsDialog;
    }

    @Override
    public final void onClick(View it) {
        AppActions.INSTANCE.launchActivity(ActivityDetailsDialog.getActivity(this.dialog), ActivityDetailsDialog.getActivityData(this.dialog).getPackageName(), ActivityDetailsDialog.getActivityData(this.dialog).getName());
        // Runs only after launchActivity has returned.
        this.dialog.dismiss();
    }
}
