/*
 * Opens the hub screen on click, starting it from the activity that the presenter was built with;
 * the clicked view itself is not used.
 */
package com.ixnenia.skit.screens.main_activity.other;

import android.view.View;

import com.ixnenia.skit.screens.hub_activity.HubActivity;
import com.ixnenia.skit.utils.CommonUtilsKt;

import kotlin.jvm.JvmClassMappingKt;

final class HubClickListener implements View.OnClickListener {

    final OtherPresenter presenter;

    HubClickListener(OtherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        CommonUtilsKt.startActivity(OtherPresenter.getActivity(presenter), JvmClassMappingKt.getKotlinClass(HubActivity.class));
    }

}
