/*
 * Lists ComponentInfo entries in a RecyclerView, one row per entry, with a shortened component
 * name and the package name in each row. onCreateViewHolder inflates item_activity and attaches an
 * ItemClickListener to the new holder. onBindViewHolder fills that holder from the list entry at
 * its position. A click reports the holder's adapter position back through the callback given to
 * the constructor. The list is stored as passed in, so later changes to it only show after the
 * adapter is notified.
 */
package com.ixnenia.skit.screens.activities_activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.info.ComponentInfo;
import com.ixnenia.skit.info2.ActivityConfigFormatter;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ActivityViewHolder> {

    /**
     * Stored as given; its size is the item count and its indexes match adapter positions.
     */
    private final List<ComponentInfo> activities;
    private final Function1<Integer, Unit> clickListener;

    public ActivityAdapter(List<ComponentInfo> activityList, Function1<? super Integer, Unit> clickListener) {
        Intrinsics.checkParameterIsNotNull(activityList, "activityList");
        Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
        this.activities = activityList;
        // The cast narrows the wildcard type so the field can be invoked with an Integer; the
        // constructor still accepts any callback whose parameter is Integer or a supertype.
        this.clickListener = (Function1<Integer, Unit>) clickListener;
    }

    /**
     * Static accessor for ItemClickListener, a separate class that cannot read this private field.
     */
    public static final Function1 getClickListener(ActivityAdapter adapter) {
        return adapter.clickListener;
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    @Override
    public void onBindViewHolder(ActivityViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // RecyclerView passes a position from 0 to getItemCount()-1, so get stays in range as long
        // as the list is not changed without notifying the adapter.
        holder.bind(activities.get(position));
    }

    @Override
    public ActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout params from item_activity apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        ActivityViewHolder holder = new ActivityViewHolder(itemView);
        // The listener is attached once per holder, not on each bind, and reads the position only
        // at click time, so a recycled holder reports its current row.
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        return holder;
    }

    public static final class ActivityViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

        /**
         * Created lazily on the first lookup; maps a view id to the view found for it.
         */
        private HashMap _$_findViewCache;
        private final View containerView;

        public ActivityViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkParameterIsNotNull(containerView, "containerView");
            this.containerView = containerView;
        }

        @Override
        public View getContainerView() {
            return this.containerView;
        }

        /**
         * Fills both text views of the row: the title is the full component name passed through
         * substringAfterLastDot, and the second line is the package name.
         */
        public final void bind(ComponentInfo activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            TextView textView = (TextView) _$_findCachedViewById(ResourceIds.activityName);
            Intrinsics.checkExpressionValueIsNotNull(textView, "activityName");
            textView.setText(ActivityConfigFormatter.INSTANCE.substringAfterLastDot(activity.getName()));
            TextView textView2 = (TextView) _$_findCachedViewById(ResourceIds.activityPath);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "activityPath");
            textView2.setText(activity.getPackageName());
        }

        // Looks views up inside the container view and caches them by id.
        public View _$_findCachedViewById(int i) {
            if (this._$_findViewCache == null) {
                this._$_findViewCache = new HashMap();
            }
            // get returns null both for an id not seen yet and for one stored with a null view, so
            // both cases fall through to findViewById.
            View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
            if (view == null) {
                View containerView = getContainerView();
                // With no container view, nothing is cached and null is returned.
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(i);
                // A null result from findViewById is stored too, but because of the check above it
                // is looked up again on every call.
                this._$_findViewCache.put(Integer.valueOf(i), view);
            }
            return view;
        }
    }
}
