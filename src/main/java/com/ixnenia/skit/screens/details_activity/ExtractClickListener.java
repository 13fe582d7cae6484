/*
 * Dialog button handler that starts extraction through the details presenter and then closes the
 * presenter's actions dialog.
 */
package com.ixnenia.skit.screens.details_activity;

import android.view.View;

/**
 * {@link ExtractClickListener} responds user interaction with "Extract" button in dialog.
 */
final class ExtractClickListener implements View.OnClickListener {

    /**
     * The presenter is reached through the menu listener that builds the actions dialog.
     */
    final DetailsMenuListener listener;

    ExtractClickListener(DetailsMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // This may only ask for storage permission; the extraction then continues in
        // onRequestPermissionsResult.
        listener.presenter.extract();
        // Runs after extract() returns, whether it extracted or only asked for permission, so the
        // dialog closes in both cases.
        DetailsPresenter.getActionsDialog(listener.presenter).dismiss();
    }

}
