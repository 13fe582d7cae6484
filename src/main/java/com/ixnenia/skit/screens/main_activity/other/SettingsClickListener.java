/*
 * Opens the settings screen on click, starting it from the activity reached through the
 * presenter's static accessor; the clicked view is ignored.
 */
package com.ixnenia.skit.screens.main_activity.other;

import android.view.View;

import com.ixnenia.skit.screens.settings_activity.SettingsActivity;
import com.ixnenia.skit.utils.CommonUtilsKt;

import kotlin.jvm.JvmClassMappingKt;

final class SettingsClickListener implements View.OnClickListener {

    final OtherPresenter presenter;

    SettingsClickListener(OtherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        CommonUtilsKt.startActivity(OtherPresenter.getActivity(presenter), JvmClassMappingKt.getKotlinClass(SettingsActivity.class));
    }

}
