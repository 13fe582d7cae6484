/*
 * Accent-colour preference listener that has the appearance presenter show its updating snackbar
 * and then accepts the new value.
 */
package com.ixnenia.skit.screens.settings_activity.appearance;

final class AccentColorChangeListener implements androidx.preference.Preference.OnPreferenceChangeListener {

  AccentColorChangeListener(AppearancePresenter paramAppearancePresenter) {
    owner = paramAppearancePresenter;
  }

  @Override
  public final boolean onPreferenceChange(androidx.preference.Preference paramPreference, Object paramObject) {
    owner.showUpdatingSnackbar();
    // Returning true lets the new value be saved. The message appears for every change.
    return true;
  }

  /**
   * The presenter that shows the snackbar; it is fixed at construction.
   */
  final AppearancePresenter owner;
}
