package com.ixnenia.skit.screens.settings_activity.applications;

/**
 * Single-method contract, so a lambda or method reference can implement it.
 */
public interface DefaultSettingsAction {
  public abstract void perform();
}
