/*
 * Contract for the settings presenter. Its single method sets the action bar title.
 */
package com.ixnenia.skit.screens.settings_activity.listeners;

public interface SettingsView {

    void setActionBarTitle();

}
