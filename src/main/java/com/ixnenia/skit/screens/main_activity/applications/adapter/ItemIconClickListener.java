/*
 * Sends a click on a row's app icon to the adapter's ItemActionListener as a selection toggle,
 * using the holder's position at the moment of the click.
 */
package com.ixnenia.skit.screens.main_activity.applications.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class ItemIconClickListener implements View.OnClickListener {

    final ApplicationsAdapter.ApplicationViewHolder holder;
    final ApplicationsAdapter adapter;

    ItemIconClickListener(ApplicationsAdapter adapter, ApplicationsAdapter.ApplicationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // A holder without a position (the list changed and is not laid out yet) selects nothing.
        int position = this.holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The item is taken from the adapter's live list at that position, and onSelect gets the
        // same call a long press makes.
        ApplicationsAdapter.getClickListener(this.adapter).onSelect(this.adapter.getItems().get(position), position);
    }

}
