/*
 * Opens the appearance settings screen on click. It passes a fresh AppearanceFragment through the
 * presenter, so Back returns to the main settings list.
 */
package com.ixnenia.skit.screens.settings_activity.listeners;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.ixnenia.skit.screens.settings_activity.appearance.AppearanceFragment;

final class AppearanceClickListener implements Preference.OnPreferenceClickListener {
    final com.ixnenia.skit.screens.settings_activity.listeners.SettingsPresenter presenter;

    AppearanceClickListener(com.ixnenia.skit.screens.settings_activity.listeners.SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        // A new fragment is built on every click, so repeated clicks each push another instance.
        Fragment fragment = new AppearanceFragment();
        SettingsPresenter.openFragment(this.presenter, fragment);
        return true;
    }
}
