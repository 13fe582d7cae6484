/*
 * Resets the uninstall tallies kept on ApplicationsListView when the results dialog closes, so the
 * next batch counts from zero.
 */
package com.ixnenia.skit.screens.main_activity.applications2;

import android.content.DialogInterface;

final class DeleteDialogDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Owner of the deleted and cancelled counts that the dialog reported.
     */
    final ApplicationsListView owner;

    DeleteDialogDismissListener(ApplicationsListView owner) {
        this.owner = owner;
    }

    /**
     * Both counters return to 0 whenever the dialog closes, however it is dismissed.
     */
    @Override
    public final void onDismiss(DialogInterface it) {
        owner.setCancelledCount(0);
        owner.setDeletedCount(0);
    }

}
