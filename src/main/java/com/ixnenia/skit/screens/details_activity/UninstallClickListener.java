package com.ixnenia.skit.screens.details_activity;

import android.view.View;

import com.ixnenia.skit.details.helpers.AppActions;

/**
 * {@link UninstallClickListener} responds user interaction with "Uninstall" button in dialog.
 */
final class UninstallClickListener implements View.OnClickListener {

    /**
     * The presenter is reached through the menu listener that builds the actions dialog.
     */
    final DetailsMenuListener listener;

    UninstallClickListener(DetailsMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Uses the default request code of uninstallApplication
        AppActions.uninstallApplicationDefault(AppActions.INSTANCE, DetailsPresenter.getActivity(listener.presenter), DetailsPresenter.getApplication(listener.presenter), 0, 4, null);
        // The outcome arrives later in DetailsPresenter.handleActivityResult.
        DetailsPresenter.getActionsDialog(listener.presenter).dismiss();
    }

}
