package com.ixnenia.skit.screens.settings_activity.listeners;

import androidx.preference.Preference;

import com.ixnenia.skit.details.helpers.DialogFactory;

/**
 * Shows the DialogFactory settings dialog over the settings activity.
 */
final class LicensesClickListener implements Preference.OnPreferenceClickListener {
    final com.ixnenia.skit.screens.settings_activity.listeners.SettingsPresenter presenter;

    LicensesClickListener(com.ixnenia.skit.screens.settings_activity.listeners.SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        DialogFactory.instance.showSettingsDialog(SettingsPresenter.getActivity(this.presenter));
        // True consumes the click, so the preference does no default handling.
        return true;
    }
}
