/*
 * Sends clicks on the settings toolbar's navigation icon to the activity's back handling, which
 * pops fragment back-stack entries before closing the screen.
 */
package com.ixnenia.skit.screens.settings_activity;

import android.view.View;

final class SettingsBackClickListener implements View.OnClickListener {

    final SettingsPresenter presenter;

    SettingsBackClickListener(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        SettingsPresenter.getActivity(presenter).onBackPressed();
    }
}
