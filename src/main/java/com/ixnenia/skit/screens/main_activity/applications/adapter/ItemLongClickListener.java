/*
 * Sends a long press on a row to onSelect, the same callback as an icon click.
 */
package com.ixnenia.skit.screens.main_activity.applications.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class ItemLongClickListener implements View.OnLongClickListener {

    final ApplicationsAdapter.ApplicationViewHolder holder;
    final ApplicationsAdapter adapter;

    ItemLongClickListener(ApplicationsAdapter adapter, ApplicationsAdapter.ApplicationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View it) {
        // A holder without a position (the list changed and is not laid out yet) selects nothing.
        int position = this.holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            ApplicationsAdapter.getClickListener(this.adapter).onSelect(this.adapter.getItems().get(position), position);
        }
        // Returns true even when no position was found, so the press always counts as consumed and
        // Android does not follow it with a normal click.
        return true;
    }

}
