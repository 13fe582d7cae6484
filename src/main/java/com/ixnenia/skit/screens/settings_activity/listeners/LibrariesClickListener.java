/*
 * Preference click handler that asks DialogFactory to show the libraries dialog, getting the
 * activity from the settings presenter.
 */
package com.ixnenia.skit.screens.settings_activity.listeners;

import androidx.preference.Preference;

import com.ixnenia.skit.details.helpers.DialogFactory;

/**
 * Shows the libraries dialog over the settings activity.
 */
final class LibrariesClickListener implements Preference.OnPreferenceClickListener {
    /**
     * This field is kept only to reach the activity, which is read through SettingsPresenter's
     * static accessor on each click.
     */
    final com.ixnenia.skit.screens.settings_activity.listeners.SettingsPresenter presenter;

    LibrariesClickListener(com.ixnenia.skit.screens.settings_activity.listeners.SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        DialogFactory.instance.showLibrariesDialog(SettingsPresenter.getActivity(this.presenter));
        // True consumes the click, so the preference does no default handling.
        return true;
    }
}
