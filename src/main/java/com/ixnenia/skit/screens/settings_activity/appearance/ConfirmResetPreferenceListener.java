package com.ixnenia.skit.screens.settings_activity.appearance;

import app.theme.picker.ThemePickerFragment;

final class ConfirmResetPreferenceListener implements androidx.preference.Preference.OnPreferenceClickListener {

  ConfirmResetPreferenceListener(AppearancePresenter paramAppearancePresenter, ThemePickerFragment paramThemePickerFragment) {
    owner = paramAppearancePresenter;
    action = paramThemePickerFragment;
  }

  @Override
  public final boolean onPreferenceClick(androidx.preference.Preference paramPreference) {
    // Opens the theme picker given at construction. Returning true marks the click handled, so the
    // preference's default handling is skipped.
    owner.replaceFragment(action);
    return true;
  }

  final AppearancePresenter owner;
  final ThemePickerFragment action;
}
