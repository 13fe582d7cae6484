/*
 * Close-button handler for ActivityDetailsDialog; a click dismisses the dialog it was built with.
 */
package com.ixnenia.skit.screens.activities_activity.dialog;

import android.view.View;

final class DismissListener implements View.OnClickListener {
    final ActivityDetailsDialog dialog;

    DismissListener(ActivityDetailsDialog activityDetailsDialog) {
        this.dialog = activityDetailsDialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
