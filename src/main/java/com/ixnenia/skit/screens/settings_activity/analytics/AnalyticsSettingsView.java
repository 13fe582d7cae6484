/*
 * Lets the analytics settings screen ask its view to set the action bar title.
 */
package com.ixnenia.skit.screens.settings_activity.analytics;

/**
 * Single-method contract, so a lambda or method reference can implement it.
 */
public interface AnalyticsSettingsView {
    void setActionBarTitle();
}
