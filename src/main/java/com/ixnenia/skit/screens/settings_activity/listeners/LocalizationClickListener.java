/*
 * Opens the fixed localization project URL in a custom tab on click. The settings presenter's
 * hosting activity is used as the context.
 */
package com.ixnenia.skit.screens.settings_activity.listeners;

import androidx.preference.Preference;

import com.ixnenia.skit.details.helpers.AppNavigator;

final class LocalizationClickListener implements Preference.OnPreferenceClickListener {
    final com.ixnenia.skit.screens.settings_activity.listeners.SettingsPresenter presenter;

    LocalizationClickListener(com.ixnenia.skit.screens.settings_activity.listeners.SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        AppNavigator.instance.openCustomTab("https://translations.example/collaboration/project?id=000000", SettingsPresenter.getActivity(this.presenter));
        // Reports the click as handled.
        return true;
    }
}
