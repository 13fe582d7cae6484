/*
 * Opens the FAQ web page in a custom tab when this preference is clicked. The presenter's hosting
 * activity is the launch context.
 */
package com.ixnenia.skit.screens.settings_activity.listeners;

import androidx.preference.Preference;

import com.ixnenia.skit.details.helpers.AppNavigator;

final class FaqClickListener implements Preference.OnPreferenceClickListener {
    final com.ixnenia.skit.screens.settings_activity.listeners.SettingsPresenter presenter;

    FaqClickListener(com.ixnenia.skit.screens.settings_activity.listeners.SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        AppNavigator.instance.openCustomTab("https://appdev.example/skit/faq", SettingsPresenter.getActivity(this.presenter));
        // Returns true so no further click handling runs.
        return true;
    }
}
