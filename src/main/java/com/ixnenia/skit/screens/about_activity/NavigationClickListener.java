/*
 * Toolbar navigation listener that reaches the about activity through the presenter and finishes
 * it when the navigation icon is tapped.
 */
package com.ixnenia.skit.screens.about_activity;

import android.view.View;

final class NavigationClickListener implements View.OnClickListener {

    private final AboutPresenter presenter;

    NavigationClickListener(AboutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View it) {
        AboutPresenter.getActivity(presenter).finish();
    }

}
