/*
 * Handles the selection menu's close button by clearing the whole selection and hiding the menu.
 */
package com.ixnenia.skit.screens.main_activity.applications.adapter;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.details.helpers.ExpandAnimations;
import com.ixnenia.skit.info.AppItem;

import java.util.Iterator;

final class MenuCloseClickListener implements View.OnClickListener {

    final ApplicationsAdapter adapter;

    MenuCloseClickListener(ApplicationsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        // The filtered copy holds the same AppItem objects as the adapter, so clearing them
        // changes the adapter's items.
        Iterator iterator = this.adapter.getSelectedItems().iterator();
        while (iterator.hasNext()) {
            ((AppItem) iterator.next()).setSelected(false);
        }

        ExpandAnimations animations = ExpandAnimations.INSTANCE;
        MaterialCardView menuCard = (MaterialCardView) ApplicationsAdapter.getRootView(this.adapter).findViewById(ResourceIds.applicationsUserLayoutMenu);
        // Slides the menu out whatever its current visibility, unlike updateMenuVisibility.
        animations.slideOut(menuCard, 200);
        // A full rebind resets every row's background, check icon and icon alpha.
        this.adapter.notifyDataSetChanged();
        ApplicationsAdapter.getMvpView(this.adapter).exitSelectionMode();
    }

}
