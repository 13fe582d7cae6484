/*
 * Click listener that the onboarding presenter puts on the button in its last step; a click
 * finishes the presenter's activity, closing onboarding.
 */
package com.ixnenia.skit.screens.onboard_activity;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

    final OnboardPresenter presenter;

    FinishClickListener(OnboardPresenter onboardPresenter) {
        this.presenter = onboardPresenter;
    }

    @Override
    public final void onClick(View it) {
        OnboardPresenter.getActivity(presenter).finish();
    }
}
