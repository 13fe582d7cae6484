/*
 * Handles the dialog's store action. It passes the shown package name to
 * AppNavigator.openPlayStore with the presenter's activity, then dismisses the actions dialog
 * stored in the presenter.
 */
package com.ixnenia.skit.screens.details_activity;

import android.view.View;

import com.ixnenia.skit.details.helpers.AppNavigator;

/**
 * {@link PlayStoreClickListener} responds user interaction with "Play Store" button in dialog.
 */
final class PlayStoreClickListener implements View.OnClickListener {

    final DetailsMenuListener listener;

    PlayStoreClickListener(DetailsMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        AppNavigator.instance.openPlayStore(DetailsPresenter.getActivity(listener.presenter), DetailsPresenter.getApplication(listener.presenter).getPackageName());
        // Requires the dialog to have been stored in the presenter beforehand.
        DetailsPresenter.getActionsDialog(listener.presenter).dismiss();
    }

}
