/*
 * Opens the analytics settings screen when this preference is clicked. A new AnalyticsFragment
 * goes to the presenter's openFragment, which swaps it into the settings frame and adds a
 * back-stack entry.
 */
package com.ixnenia.skit.screens.settings_activity.listeners;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.ixnenia.skit.screens.settings_activity.analytics.AnalyticsFragment;

final class AnalyticsClickListener implements Preference.OnPreferenceClickListener {
    final com.ixnenia.skit.screens.settings_activity.listeners.SettingsPresenter presenter;

    AnalyticsClickListener(com.ixnenia.skit.screens.settings_activity.listeners.SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        Fragment fragment = new AnalyticsFragment();
        SettingsPresenter.openFragment(this.presenter, fragment);
        // Returning true tells the preference framework that the click was handled.
        return true;
    }
}
