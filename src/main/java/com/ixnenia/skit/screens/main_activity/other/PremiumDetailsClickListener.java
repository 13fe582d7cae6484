/*
 * Opens the premium details screen on click, starting it from the presenter's activity; the
 * clicked view is not used, so one instance could serve any control.
 */
package com.ixnenia.skit.screens.main_activity.other;

import android.view.View;

import com.ixnenia.skit.screens.premium_activity.PremiumActivity;
import com.ixnenia.skit.utils.CommonUtilsKt;

import kotlin.jvm.JvmClassMappingKt;

final class PremiumDetailsClickListener implements View.OnClickListener {

    final OtherPresenter presenter;

    PremiumDetailsClickListener(OtherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        CommonUtilsKt.startActivity(OtherPresenter.getActivity(presenter), JvmClassMappingKt.getKotlinClass(PremiumActivity.class));
    }

}
