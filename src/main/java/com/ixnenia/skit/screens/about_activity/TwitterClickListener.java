/*
 * Click listener for the Twitter link row: it opens a fixed profile address through
 * AppNavigator.instance.openCustomTab, using the presenter's activity.
 */
package com.ixnenia.skit.screens.about_activity;

import android.view.View;

import com.ixnenia.skit.details.helpers.AppNavigator;

final class TwitterClickListener implements View.OnClickListener {

    private final AboutPresenter presenter;

    TwitterClickListener(AboutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View it) {
        AppNavigator.instance.openCustomTab("https://twitter.com/example-developer", AboutPresenter.getActivity(presenter));
    }

}
