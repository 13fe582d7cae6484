/*
 * Opens the application-details settings screen on click. A new ApplicationDetailsFragment goes to
 * the presenter, which fades it into the settings frame and records it on the back stack.
 */
package com.ixnenia.skit.screens.settings_activity.listeners;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.ixnenia.skit.screens.settings_activity.application_details.ApplicationDetailsFragment;

final class DetailsClickListener implements Preference.OnPreferenceClickListener {
    final com.ixnenia.skit.screens.settings_activity.listeners.SettingsPresenter presenter;

    DetailsClickListener(com.ixnenia.skit.screens.settings_activity.listeners.SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        Fragment fragment = new ApplicationDetailsFragment();
        SettingsPresenter.openFragment(this.presenter, fragment);
        return true;
    }
}
