/*
 * A RecyclerView adapter that turns chart legend entries into rows with a color swatch and a
 * label. Each bind tints the swatch with the entry's form color. It shows the label as it is,
 * unless the label is numeric: such a label is parsed to an int and replaced by the Android
 * version name that RootChecks gives for that number. Each holder caches its widget lookups by id,
 * and each position has its own view type.
 */
package com.ixnenia.skit.screens.main_activity.statistics.legend;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.components.LegendEntry;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.utils.StringUtilsKt;

import app.system.RootChecks;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.android.extensions.LayoutContainer;

public final class LegendAdapter extends RecyclerView.Adapter<LegendAdapter.LegendViewHolder> {

    /**
     * The entries are kept as given, so the list is read on every count and bind.
     */
    private List<? extends LegendEntry> entries;

    public LegendAdapter(List<? extends LegendEntry> legendEntries) {
        Intrinsics.checkParameterIsNotNull(legendEntries, "data");
        this.entries = legendEntries;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public void onBindViewHolder(LegendViewHolder legendViewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(legendViewHolder, "holder");
        // The entry at the position is passed on without a null check of its own; bindLegend's
        // parameter check throws on a null entry.
        legendViewHolder.bindLegend(entries.get(i));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the row it was
        // created for.
        return position;
    }

    @Override
    public LegendViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false, because RecyclerView attaches the row to the parent itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_statistics_legend, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) itemView, "itemView");
        return new LegendViewHolder(itemView);
    }

    public static final class LegendViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

        private HashMap _$_findViewCache;
        private final View rootView;

        @Override
        public View getContainerView() {
            return this.rootView;
        }

        public LegendViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkParameterIsNotNull(containerView, "containerView");
            this.rootView = containerView;
        }

        public final void bindLegend(LegendEntry legendEntry) {
            Intrinsics.checkParameterIsNotNull(legendEntry, "legendEntry");
            View statistics_legend_color = findCachedView(ResourceIds.statisticsLegendColor);
            Intrinsics.checkExpressionValueIsNotNull((Object) statistics_legend_color, "statisticsLegendColor");
            // ColorStateList.valueOf gives a single color for every state, so the swatch keeps the
            // entry's color whether it is pressed or not.
            statistics_legend_color.setBackgroundTintList(ColorStateList.valueOf(legendEntry.formColor));
            // For example, a label "29" becomes getAndroidVersionName(29), while a non-numeric
            // label such as "Other" is shown unchanged.
            TextView statistics_legend_title = (TextView) findCachedView(ResourceIds.statisticsLegendTitle);
            Intrinsics.checkExpressionValueIsNotNull((Object) statistics_legend_title, "statisticsLegendTitle");
            // Numeric labels are API levels and are shown as Android version names
            statistics_legend_title.setText(StringUtilsKt.isNumeric(legendEntry.label) ? RootChecks.instance.getAndroidVersionName(Integer.parseInt(legendEntry.label)) : legendEntry.label);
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
