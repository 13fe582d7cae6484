package com.ixnenia.skit.screens.main_activity.statistics.applications.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class ItemClickListener implements View.OnClickListener {

    final ApplicationsAdapter adapter;
    final ApplicationsAdapter.ApplicationViewHolder viewHolder;

    ItemClickListener(ApplicationsAdapter applicationsAdapter, ApplicationsAdapter.ApplicationViewHolder applicationViewHolder) {
        this.adapter = applicationsAdapter;
        this.viewHolder = applicationViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time, so the item matches the holder's current binding. A
        // holder without a position (the list changed and is not laid out yet) opens nothing.
        int position = this.viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ApplicationsAdapter.getClickListener(this.adapter).invoke(this.adapter.getData().get(position));
    }
}
