/*
 * Opens the about screen on click, taking the host activity from the presenter through its static
 * accessor, so the listener itself holds only the presenter.
 */
package com.ixnenia.skit.screens.main_activity.other;

import android.view.View;

import com.ixnenia.skit.screens.about_activity.AboutActivity;
import com.ixnenia.skit.utils.CommonUtilsKt;

import kotlin.jvm.JvmClassMappingKt;

final class AboutClickListener implements View.OnClickListener {

    final OtherPresenter presenter;

    AboutClickListener(OtherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        // The view passed in is ignored, and every click starts the same screen.
        CommonUtilsKt.startActivity(OtherPresenter.getActivity(presenter), JvmClassMappingKt.getKotlinClass(AboutActivity.class));
    }

}
