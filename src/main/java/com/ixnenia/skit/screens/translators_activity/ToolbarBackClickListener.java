/*
 * Handles a click on the translators toolbar's navigation icon. It hands the event to the hosting
 * activity's normal Back handling.
 */
package com.ixnenia.skit.screens.translators_activity;

import android.view.View;

final class ToolbarBackClickListener implements View.OnClickListener {
    final com.ixnenia.skit.screens.translators_activity.TranslatorsPresenter presenter;

    ToolbarBackClickListener(com.ixnenia.skit.screens.translators_activity.TranslatorsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View it) {
        // onBackPressed follows the activity's usual Back behaviour, including any fragments on
        // its back stack.
        TranslatorsPresenter.getActivity(this.presenter).onBackPressed();
    }
}
