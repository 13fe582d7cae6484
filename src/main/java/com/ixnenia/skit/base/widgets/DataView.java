/*
 * A title and value row inflated from view_data into this LinearLayout. When built from XML, the
 * dataTitle and dataContent attributes fill both text views, but only if both are non-empty;
 * otherwise the row is hidden with GONE. setContent later replaces the value and shows or hides
 * the row to match. Views are reached through findCachedView, which keeps each lookup in a map
 * keyed by id.
 */
package com.ixnenia.skit.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.utils.CommonUtilsKt;

import java.util.HashMap;

public final class DataView extends LinearLayout {

    private String title;

    private String content;

    private HashMap _$_findViewCache;

    public DataView(Context context) {
        this(context, null, 0, 0);
    }

    public DataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public DataView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DataView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Passing this as the root attaches the inflated children directly, so findViewById on
        // this view finds them.
        LayoutInflater.from(context).inflate(R.layout.view_data, this);

        // Built from code, with no attributes, the row stays visible and both texts keep what the
        // layout gives them.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DataView, 0, 0);
            // Indices follow the order of R.styleable.DataView: 1 is read as title, 0 as content.
            title = typedArray.getString(R.styleable.DataView_dataTitle);
            content = typedArray.getString(R.styleable.DataView_dataContent);

            if (CommonUtilsKt.isNotNullOrEmpty(title) && CommonUtilsKt.isNotNullOrEmpty(content)) {
                TextView dataViewTitle = (TextView) this.findCachedView(ResourceIds.dataViewTitle);
                dataViewTitle.setText(title);

                TextView dataViewContent = (TextView) this.findCachedView(ResourceIds.dataViewContent);
                dataViewContent.setText(content);
            } else {
                // One empty attribute is enough to hide the row. For example, a title of "Name"
                // with no content still hides it.
                removeSelf();
            }

            // Returned to the pool once both strings are read; the attributes are not read after
            // this.
            typedArray.recycle();
        }
    }

    /**
     * GONE also frees the row's layout space; the view stays in its parent and setContent can show
     * it again.
     */
    private final void removeSelf() {
        setVisibility(View.GONE);
    }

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
     * The value is always a String or null, although the return type is Object.
     */
    public final Object getContent() {
        return content;
    }

    /**
     * Any value goes through String.valueOf; null stays null and fails the non-empty check.
     */
    public final void setContent(Object value) {
        this.content = value != null ? String.valueOf(value) : null;

        // For example, setContent(42) shows "42" and makes the row visible, while setContent("")
        // hides it.
        if (CommonUtilsKt.isNotNullOrEmpty(content)) {
            TextView dataViewContent = (TextView) this.findCachedView(ResourceIds.dataViewContent);
            dataViewContent.setText(content);
            // This re-shows a row hidden earlier by the constructor or by a previous empty value.
            // The title text stays whatever it was at that point.
            setVisibility(View.VISIBLE);
        } else {
            removeSelf();
        }
    }
}
