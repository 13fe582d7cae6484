/*
 * Second-step button listener: set by the prompt listener, a click asks the presenter that the
 * prompt listener holds to request storage permission.
 */
package com.ixnenia.skit.screens.onboard_activity;

import android.view.View;

final class PermissionsClickListener implements View.OnClickListener {

    final PermissionsPromptClickListener promptListener;


    PermissionsClickListener(PermissionsPromptClickListener promptListener) {
        this.promptListener = promptListener;
    }

    @Override
    public final void onClick(View view) {
        promptListener.presenter.requestPermissions();
    }
}
