/*
 * Lets the activity ask the presenter to rebuild the settings content.
 */
package com.ixnenia.skit.screens.settings_activity;

public interface SettingsView {

    void refresh();

}
