/*
 * Opens the feedback screen when the bound control is clicked; the activity is fetched from the
 * presenter at click time, and the clicked view is ignored.
 */
package com.ixnenia.skit.screens.main_activity.other;

import android.view.View;

import com.ixnenia.skit.screens.feedback_activity.FeedbackActivity;
import com.ixnenia.skit.utils.CommonUtilsKt;

import kotlin.jvm.JvmClassMappingKt;

final class FeedbackClickListener implements View.OnClickListener {

    /**
     * The only state kept; the same presenter is shared by every listener that bindClickListeners
     * creates.
     */
    final OtherPresenter presenter;

    FeedbackClickListener(OtherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        // startActivity takes a Kotlin class, hence the wrapper around the Java class.
        CommonUtilsKt.startActivity(OtherPresenter.getActivity(presenter), JvmClassMappingKt.getKotlinClass(FeedbackActivity.class));
    }

}
