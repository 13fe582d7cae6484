/*
 * Lets the appearance settings screen ask its view to set the action bar title.
 */
package com.ixnenia.skit.screens.settings_activity.appearance;

/**
 * Single-method contract, so a lambda or method reference can implement it.
 */
public interface AppearanceSettingsView {
    void setActionBarTitle();
}
