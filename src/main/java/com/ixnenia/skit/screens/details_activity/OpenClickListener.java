/*
 * Handles the dialog's open action. It asks AppActions to open the shown package, passing the
 * activity and the details layout's coordinator view, then dismisses the actions dialog.
 */
package com.ixnenia.skit.screens.details_activity;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.details.helpers.AppActions;

/**
 * {@link OpenClickListener} responds user interaction with "Open" button in dialog.
 */
final class OpenClickListener implements View.OnClickListener {

    final DetailsMenuListener listener;

    OpenClickListener(DetailsMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        AppActions.INSTANCE.openApplication(DetailsPresenter.getActivity(listener.presenter),
                DetailsPresenter.getApplication(listener.presenter),
                (CoordinatorLayout) DetailsPresenter.getActivity(listener.presenter).findViewById(ResourceIds.applicationDetailsMenuLayout));
        // The dialog is read from the presenter, so it must have been stored with setActionsDialog
        // before this click.
        DetailsPresenter.getActionsDialog(listener.presenter).dismiss();
    }

}
