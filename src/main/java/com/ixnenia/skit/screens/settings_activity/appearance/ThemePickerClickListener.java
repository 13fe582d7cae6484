/*
 * Theme preference click handler that hands a ready-made picker fragment to the appearance
 * presenter for display.
 */
package com.ixnenia.skit.screens.settings_activity.appearance;

import app.theme.picker.ThemePickerFragment;

final class ThemePickerClickListener implements androidx.preference.Preference.OnPreferenceClickListener {

  ThemePickerClickListener(AppearancePresenter paramAppearancePresenter, ThemePickerFragment paramThemePickerFragment) {
    owner = paramAppearancePresenter;
    picker = paramThemePickerFragment;
  }

  @Override
  public final boolean onPreferenceClick(androidx.preference.Preference paramPreference) {
    // Opens the theme picker given at construction. Returning true marks the click handled, so the
    // preference's default handling is skipped.
    owner.replaceFragment(picker);
    return true;
  }

  final AppearancePresenter owner;
  /**
   * The same fragment instance is passed on every click, since it is created once with this
   * listener.
   */
  final ThemePickerFragment picker;
}
