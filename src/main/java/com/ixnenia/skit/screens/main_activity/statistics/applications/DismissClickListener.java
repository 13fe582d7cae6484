/*
 * A close-button listener that dismisses the dialog owned by the given dialog view, which it reads
 * through the view's static accessor.
 */
package com.ixnenia.skit.screens.main_activity.statistics.applications;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    final ApplicationsDialogView owner;

    DismissClickListener(ApplicationsDialogView applicationsDialogView) {
        this.owner = applicationsDialogView;
    }

    @Override
    public final void onClick(View view) {
        ApplicationsDialogView.getDialog(this.owner).dismiss();
    }
}
