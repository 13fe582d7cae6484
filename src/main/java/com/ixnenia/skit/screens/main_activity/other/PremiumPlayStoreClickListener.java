/*
 * Sends the user to the store page for a fixed package name, using the activity held by the
 * presenter this listener was built with.
 */
package com.ixnenia.skit.screens.main_activity.other;

import android.view.View;

import com.ixnenia.skit.details.helpers.AppNavigator;

final class PremiumPlayStoreClickListener implements View.OnClickListener {

    final OtherPresenter presenter;

    PremiumPlayStoreClickListener(OtherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        // The package name is passed to openPlayStore as-is, together with the activity.
        AppNavigator.instance.openPlayStore(OtherPresenter.getActivity(presenter), "com.ixnenia.skit.premium");
    }

}
