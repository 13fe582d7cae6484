/*
 * A RecyclerView that changes the host activity's support action bar elevation on every scroll
 * change. While the list can still scroll upward, meaning it is not at its top, the bar gets 3dp
 * converted to rounded pixels; at the top it gets zero. setInstance must run before the first
 * scroll, because onScrollChanged dereferences the stored activity.
 */
package com.ixnenia.siga.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.activity.ThemeHostActivity;
import app.ui.util.ViewExtKt;

public final class ElevationRecyclerView extends RecyclerView {

    private ThemeHostActivity activity;

    public ElevationRecyclerView(Context context) {
        super(context);
    }

    public ElevationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElevationRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // A direction of -1 asks about upward scrolling, so this is true whenever content has been
        // scrolled past the top.
        if (canScrollVertically(-1)) {
            //noinspection ConstantConditions
            activity.getSupportActionBar().setElevation(ViewExtKt.dpToPxRounded(3.0F, activity));
        } else {
            //noinspection ConstantConditions
            activity.getSupportActionBar().setElevation(0);
        }
    }

    /**
     * Supplies the activity whose action bar is raised or flattened; it is held for the life of
     * the view.
     */
    public final void setInstance(ThemeHostActivity activity) {
        this.activity = activity;
    }
}
