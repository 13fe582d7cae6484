package com.ixnenia.skit.screens.main_activity.applications.adapter;

import android.view.View;

import com.ixnenia.skit.info.AppItem;

/**
 * Opens the item under the clicked row.
 */
final class ItemClickListener implements View.OnClickListener {

    final ApplicationsAdapter.ApplicationViewHolder holder;
    final ApplicationsAdapter adapter;

    ItemClickListener(ApplicationsAdapter adapter, ApplicationsAdapter.ApplicationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // Reads the position at click time, because the holder may since have moved. The holder
        // must still have an adapter position, since -1 would fail in get.
        ApplicationsAdapter.getClickListener(this.adapter).onOpen((AppItem) this.adapter.getItems().get(this.holder.getAdapterPosition()), this.holder.getAdapterPosition());
    }

}
