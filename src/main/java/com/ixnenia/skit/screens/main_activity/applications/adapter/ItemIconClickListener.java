package com.ixnenia.skit.screens.main_activity.applications.adapter;

import android.view.View;

import com.ixnenia.skit.info.AppItem;

/**
 * Toggles selection through the icon, using the position at click time.
 */
final class ItemIconClickListener implements View.OnClickListener {

    final ApplicationsAdapter.ApplicationViewHolder holder;
    final ApplicationsAdapter adapter;

    ItemIconClickListener(ApplicationsAdapter adapter, ApplicationsAdapter.ApplicationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // The holder must still have an adapter position, since -1 would fail in get.
        ApplicationsAdapter.getClickListener(this.adapter).onSelect((AppItem) this.adapter.getItems().get(this.holder.getAdapterPosition()), this.holder.getAdapterPosition());
    }

}
