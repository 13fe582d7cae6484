/*
 * A NestedScrollView with the same action bar elevation behaviour as the scrolling list widget.
 * Each scroll change checks whether content can still move upward. If it can, the bar of the host
 * activity is set to 3dp converted to rounded pixels; otherwise it is set to zero. The activity
 * comes only from setInstance, which must be called before any scroll. The Companion class has no
 * members.
 */
package com.ixnenia.siga.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import app.core.ui.activity.ThemeHostActivity;
import app.ui.util.ViewExtKt;

public final class ElevationScrollView extends NestedScrollView {

    public static final Companion Companion = new Companion();

    private ThemeHostActivity activity;

    public ElevationScrollView(Context context) {
        super(context);
    }

    public ElevationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public ElevationScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Returns false once the content sits at its top edge. From there a scroll back down sets
        // a flat bar.
        if (canScrollVertically(-1)) {
            AppCompatActivity appCompat = activity;

            ActionBar actionBar = appCompat.getSupportActionBar();

            ThemeHostActivity themeActivity = activity;

            // dpToPxRounded turns 3dp into whole pixels using the activity's display metrics.
            actionBar.setElevation(ViewExtKt.dpToPxRounded(3.0F, themeActivity));
        } else {
            AppCompatActivity appCompat = activity;

            ActionBar actionBar = appCompat.getSupportActionBar();

            // Flat bar at the top position, so the bar and content read as one surface.
            actionBar.setElevation(0f);
        }
    }

    /**
     * Stores the activity used by onScrollChanged; until this runs, the field is null.
     */
    public final void setInstance(ThemeHostActivity activity) {
        this.activity = activity;
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
