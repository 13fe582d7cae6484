package com.ixnenia.skit.screens.main_activity.applications.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
        // Reads the position at click time, because the holder may since have moved. A holder
        // without a position (the list changed and is not laid out yet) opens nothing.
        int position = this.holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ApplicationsAdapter.getClickListener(this.adapter).onOpen(this.adapter.getItems().get(position), position);
    }

}
