/*
 * Toolbar navigation listener that reaches the activities screen through the presenter and
 * finishes it when the navigation icon is tapped.
 */
package com.ixnenia.skit.screens.activities_activity;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {

    private final ActivitiesPresenter presenter;

    CloseClickListener(ActivitiesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View it) {
        ActivitiesPresenter.getActivity(presenter).finish();
    }

}
