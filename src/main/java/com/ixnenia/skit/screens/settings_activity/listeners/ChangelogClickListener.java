/*
 * Opens a changelog web page in a custom tab from the settings activity when this preference is
 * clicked. The global debug flag decides which page opens.
 */
package com.ixnenia.skit.screens.settings_activity.listeners;

import androidx.preference.Preference;

import com.ixnenia.skit.Flags;
import com.ixnenia.skit.details.helpers.AppNavigator;

final class ChangelogClickListener implements Preference.OnPreferenceClickListener {
    final com.ixnenia.skit.screens.settings_activity.listeners.SettingsPresenter presenter;

    ChangelogClickListener(com.ixnenia.skit.screens.settings_activity.listeners.SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        // When Flags.debugMode is false the release changelog URL opens, and otherwise the beta
        // one. The flag is read at click time, not when the listener is created.
        if (!Flags.debugMode) {
            AppNavigator.instance.openCustomTab("https://appdev.example/skit/changelog_release", SettingsPresenter.getActivity(this.presenter));
        } else {
            AppNavigator.instance.openCustomTab("https://appdev.example/skit/changelog_beta", SettingsPresenter.getActivity(this.presenter));
        }

        // Either branch reports the click as handled.
        return true;
    }
}
