/*
 * Closes the services screen when the toolbar's navigation icon is clicked, reaching the activity
 * through the presenter's static accessor.
 */
package com.ixnenia.skit.screens.services_activity;

import android.view.View;

final class ServicesBackClickListener implements View.OnClickListener {

    final ServicesPresenter presenter;

    ServicesBackClickListener(ServicesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        ServicesPresenter.getActivity(presenter).finish();
    }
}
