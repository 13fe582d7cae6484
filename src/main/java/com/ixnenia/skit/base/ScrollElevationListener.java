/*
 * A list scroll listener for a settings fragment. After each scroll it raises the action bar of
 * the fragment's base activity to 3dp while the list can still scroll upward. At the top it sets
 * the elevation to zero.
 */
package com.ixnenia.skit.base;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.ViewExtKt;

public final class ScrollElevationListener extends RecyclerView.OnScrollListener {

    final RecyclerView recyclerView;
    final BaseSettingsFragment fragment;

    /**
     * Package-private; it is created together with a settings fragment and the list it watches.
     */
    ScrollElevationListener(BaseSettingsFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Checks the list passed at construction, not the callback's recyclerView argument.
        if (this.recyclerView.canScrollVertically(-1)) {
            ActionBar actionBar = BaseSettingsFragment.getBaseActivity(fragment).getSupportActionBar();

            actionBar.setElevation(ViewExtKt.dpToPxRounded(3.0F, BaseSettingsFragment.getBaseActivity(fragment)));
        } else {
            ActionBar actionBar = BaseSettingsFragment.getBaseActivity(fragment).getSupportActionBar();

            actionBar.setElevation(0f);
        }
    }
}
