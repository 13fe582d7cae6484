/*
 * Lets the applications settings screen ask its view to set the action bar title.
 */
package com.ixnenia.skit.screens.settings_activity.applications;

/**
 * Single-method contract, so a lambda or method reference can implement it.
 */
public interface ApplicationsSettingsView {
  void setActionBarTitle();
}
