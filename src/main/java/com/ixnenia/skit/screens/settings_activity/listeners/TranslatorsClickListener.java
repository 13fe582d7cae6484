/*
 * Launches the translators screen from settings when its preference is clicked. The presenter's
 * activity is the starting context.
 */
package com.ixnenia.skit.screens.settings_activity.listeners;

import androidx.preference.Preference;

import com.ixnenia.skit.utils.CommonUtilsKt;
import com.ixnenia.skit.screens.translators_activity.TranslatorsActivity;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Passes the TranslatorsActivity class to startActivity, with the settings activity as the
 * starting point.
 */
final class TranslatorsClickListener implements Preference.OnPreferenceClickListener {
    final com.ixnenia.skit.screens.settings_activity.listeners.SettingsPresenter presenter;

    TranslatorsClickListener(com.ixnenia.skit.screens.settings_activity.listeners.SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        // The Java class is wrapped as a Kotlin KClass because CommonUtilsKt.startActivity takes
        // one. The activity comes from the presenter so the launch starts from settings.
        CommonUtilsKt.startActivity(SettingsPresenter.getActivity(this.presenter), JvmClassMappingKt.getKotlinClass(TranslatorsActivity.class));
        // Consumes the click.
        return true;
    }
}
