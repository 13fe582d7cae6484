/*
 * A titled progress bar inflated from view_statistics into this LinearLayout. From XML it reads a
 * title, a current value and a maximum, and pushes them into the TextView and ProgressBar. The
 * setters store the new value in the field and update the widget at once. Widget lookups go
 * through findCachedView, which remembers each view by id after its first findViewById.
 */
package com.ixnenia.skit.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;

import java.util.HashMap;

public final class StatisticsView extends LinearLayout {

    private String title;

    /**
     * Last value passed in; the bar itself may show less if this exceeds its maximum.
     */
    private int currentProgress;

    private int maxProgress;

    private HashMap _$_findViewCache;

    public StatisticsView(Context context) {
        this(context, null, 0, 0);
    }

    public StatisticsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public StatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public StatisticsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(context).inflate(R.layout.view_statistics, this);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatisticsView, 0, 0);
            // Indices follow the order of R.styleable.StatisticsView: 2 is title, 0 current and 1
            // max; a missing integer reads as 0.
            title = typedArray.getString(R.styleable.StatisticsView_statisticsTitle);
            currentProgress = typedArray.getInteger(R.styleable.StatisticsView_statisticsCurrent, 0);
            maxProgress = typedArray.getInteger(R.styleable.StatisticsView_statisticsMax, 0);
            TextView statisticsTitle = (TextView) this.findCachedView(ResourceIds.statisticsTitle);
            // A missing title attribute gives null here, which the TextView shows as empty text.
            statisticsTitle.setText(title);

            // The max is set first, so that a progress above the default max of 100 is kept.
            ProgressBar statisticsView = (ProgressBar) this.findCachedView(ResourceIds.statisticsView);
            statisticsView.setMax(maxProgress);

            statisticsView.setProgress(currentProgress);
            // Recycled only after every attribute is read into the fields.
            typedArray.recycle();
        }

    }

    /**
     * Caches by id, so the bar and the title are each found once. A null result is stored but
     * reads back as null, so that id is looked up again.
     */
    public View findCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View res = (View) _$_findViewCache.get(id);
        if (res == null) {
            View rootView = this.findViewById(id);
            res = rootView;
            _$_findViewCache.put(id, res);
        }

        return res;
    }

    /**
     * Null if the XML gave no title and setTitle was never called.
     */
    public final String getTitle() {
        return title;
    }

    /**
     * ProgressBar clamps the value to its range. With a max of 50, setCurrentProgress(80) shows 50
     * while this field holds 80.
     */
    public final void setCurrentProgress(int value) {
        currentProgress = value;
        ProgressBar statisticsView = (ProgressBar) this.findCachedView(ResourceIds.statisticsView);
        statisticsView.setProgress(currentProgress);
    }

    /**
     * Lowering the maximum below the shown progress clamps the progress down as well; raising it
     * again does not restore the old value.
     */
    public final void setMaxProgress(int value) {
        maxProgress = value;
        ProgressBar statisticsView = (ProgressBar) this.findCachedView(ResourceIds.statisticsView);
        statisticsView.setMax(maxProgress);
    }

    public final void setTitle(String value) {
        title = value;
        TextView statisticsTitle = (TextView) this.findCachedView(ResourceIds.statisticsTitle);
        statisticsTitle.setText(title);
    }
}
