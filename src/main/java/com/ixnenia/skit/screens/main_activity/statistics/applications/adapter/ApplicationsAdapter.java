/*
 * A RecyclerView adapter that shows one row per AppItem with its icon, its name and its package
 * name. onCreateViewHolder inflates a row and attaches an ItemClickListener once. That listener
 * resolves the tapped item from the holder's adapter position and hands it to the click function
 * passed in, which ApplicationsDialogView supplies as ApplicationClickHandler. Each holder caches
 * its widget lookups by id.
 */
package com.ixnenia.skit.screens.main_activity.statistics.applications.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.info.AppItem;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.android.extensions.LayoutContainer;

public final class ApplicationsAdapter extends RecyclerView.Adapter<ApplicationsAdapter.ApplicationViewHolder> {

    /**
     * The list is stored as given and not copied, so every count and bind reads the caller's list.
     */
    private ArrayList<AppItem> data;
    private final Function1<AppItem, Unit> clickListener;

    public ApplicationsAdapter(ArrayList<AppItem> data, Function1<? super AppItem, Unit> clickListener) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
        this.data = data;
        // The cast narrows the wildcard type so that invoke can take an AppItem; a function
        // accepting any supertype of AppItem also works here.
        this.clickListener = (Function1<AppItem, Unit>) clickListener;
    }

    /**
     * ItemClickListener uses this static accessor to call the callback.
     */
    public static final Function1 getClickListener(ApplicationsAdapter adapter) {
        return adapter.clickListener;
    }

    public final ArrayList<AppItem> getData() {
        return this.data;
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return data.size();
    }

    @Override
    public void onBindViewHolder(ApplicationViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // The position indexes the list directly; a null element makes the check below throw.
        AppItem item = this.data.get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "data[position]");
        holder.bindApplication(item);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ApplicationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed so that the layout parameters resolve.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_application, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "itemView");
        final ApplicationViewHolder applicationViewHolder = new ApplicationViewHolder(inflate);
        // The listener is set once per holder and reads the position only when clicked.
        applicationViewHolder.itemView.setOnClickListener(new ItemClickListener(this, applicationViewHolder));
        return applicationViewHolder;
    }

    public static final class ApplicationViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

        private HashMap _$_findViewCache;
        private final View rootView;

        @Override
        public View getContainerView() {
            return this.rootView;
        }

        public ApplicationViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkParameterIsNotNull(containerView, "containerView");
            this.rootView = containerView;
        }

        public final void bindApplication(AppItem appItem) {
            Intrinsics.checkParameterIsNotNull(appItem, "application");
            ((ImageView) findCachedView(ResourceIds.applicationIcon)).setImageBitmap(appItem.getIcon());
            // The title shows the app's name, and the subtitle below shows its package name.
            TextView applicationTitle = (TextView) findCachedView(ResourceIds.applicationTitle);
            Intrinsics.checkExpressionValueIsNotNull((Object) applicationTitle, "applicationTitle");
            applicationTitle.setText(appItem.getName());
            TextView applicationSubtitle = (TextView) findCachedView(ResourceIds.applicationSubtitle);
            Intrinsics.checkExpressionValueIsNotNull((Object) applicationSubtitle, "applicationSubtitle");
            applicationSubtitle.setText(appItem.getPackageName());
        }

        // Looks up a view by id once and caches it for later calls
        public View findCachedView(int viewId) {
            if (this._$_findViewCache == null) {
                this._$_findViewCache = new HashMap();
            }
            Object returnView = this._$_findViewCache.get(viewId);
            if (returnView == null) {
                View containerView = getContainerView();
                if (containerView == null) {
                    return null;
                }
                returnView = containerView.findViewById(viewId);
                this._$_findViewCache.put(viewId, returnView);
            }
            return (View) returnView;
        }
    }
}
