/*
 * Menu handler for the multi-selection that sends an uninstall request to AppActions, using the
 * adapter's fragment and selected items.
 */
package com.ixnenia.skit.screens.main_activity.applications.adapter;

import android.view.View;

import com.ixnenia.skit.details.helpers.AppActions;
import com.ixnenia.skit.info.AppItem;

final class MenuDeleteClickListener implements View.OnClickListener {

    /**
     * Source of both the hosting fragment and the current selection, read at click time, not at
     * construction.
     */
    final ApplicationsAdapter adapter;

    MenuDeleteClickListener(ApplicationsAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Only the first selected item is passed on, even when several are selected.
     */
    @Override
    public final void onClick(View it) {
        // At least one item must be selected; otherwise get(0) throws.
        AppActions.INSTANCE.requestUninstall(ApplicationsAdapter.getFragment(this.adapter), (AppItem) this.adapter.getSelectedItems().get(0));
    }

}
