package com.ixnenia.skit.screens.details_activity;

import android.view.View;

/**
 * {@link ShareClickListener} responds user interaction with "Share" button in dialog.
 */
final class ShareClickListener implements View.OnClickListener {

    /**
     * The presenter is reached through the menu listener that builds the actions dialog.
     */
    final DetailsMenuListener listener;

    ShareClickListener(DetailsMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // This may only ask for storage permission; sharing then continues in
        // onRequestPermissionsResult.
        listener.presenter.share();
        DetailsPresenter.getActionsDialog(listener.presenter).dismiss();
    }

}
