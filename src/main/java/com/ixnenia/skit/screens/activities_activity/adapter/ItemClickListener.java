/*
 * Click handler for one adapter row: forwards the holder's current adapter position to the
 * adapter's callback.
 */
package com.ixnenia.skit.screens.activities_activity.adapter;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    final ActivityAdapter adapter;
    final ActivityAdapter.ActivityViewHolder holder;

    ItemClickListener(ActivityAdapter activityAdapter, ActivityAdapter.ActivityViewHolder activityViewHolder) {
        this.adapter = activityAdapter;
        this.holder = activityViewHolder;
    }

    @Override
    public final void onClick(View it) {
        // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while the row is being removed,
        // and that value is passed on unchanged.
        ActivityAdapter.getClickListener(this.adapter).invoke(Integer.valueOf(this.holder.getAdapterPosition()));
    }
}
