/*
 * Click listener for the personal site row: it opens a fixed web address through
 * AppNavigator.instance.openCustomTab, using the presenter's activity.
 */
package com.ixnenia.skit.screens.about_activity;

import android.view.View;

import com.ixnenia.skit.details.helpers.AppNavigator;

final class PersonalSiteClickListener implements View.OnClickListener {

    private final AboutPresenter presenter;

    PersonalSiteClickListener(AboutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View it) {
        AppNavigator.instance.openCustomTab("https://developer.example", AboutPresenter.getActivity(presenter));
    }

}
