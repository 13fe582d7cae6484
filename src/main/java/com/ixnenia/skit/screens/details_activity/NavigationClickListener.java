package com.ixnenia.skit.screens.details_activity;

import android.view.View;

/**
 * {@link NavigationClickListener} navigation custom button in Toolbar.
 * <p>
 * When user clicks on it, App finishes {@link DetailsActivity}.
 */
final class NavigationClickListener implements View.OnClickListener {

    /**
     * Kept only to reach the activity through DetailsPresenter's accessor.
     */
    final DetailsPresenter presenter;

    NavigationClickListener(DetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        // Only closes the screen; unlike uninstall, no preferences are written.
        DetailsPresenter.getActivity(presenter).finish();
    }

}
