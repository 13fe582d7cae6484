/*
 * Lets the application details settings screen ask its view to set the action bar title.
 */
package com.ixnenia.skit.screens.settings_activity.application_details;

/**
 * Single-method contract, so a lambda or method reference can implement it.
 */
public interface ApplicationDetailsSettingsView {
    void setActionBarTitle();
}
