/*
 * Fills a PieChart from a map of category to list of strings. Each map entry becomes one slice,
 * sized by its list's length and labeled by its key's string form, with the list attached as entry
 * data. The chart's own legend, labels and values are turned off. Selection goes to
 * PieChartSelectionListener. The legend is instead drawn in a RecyclerView with a centered,
 * wrapping flexbox layout. It is built from the chart's computed legend entries after trailing
 * entries with empty labels are dropped.
 */
package com.ixnenia.skit.details.helpers;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ixnenia.skit.R;
import com.ixnenia.skit.SkitApplication;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.screens.main_activity.statistics.legend.LegendAdapter;
import app.theme.util.ColorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class StatisticsChartHelper {

    public static final StatisticsChartHelper INSTANCE = new StatisticsChartHelper();

    private StatisticsChartHelper() {
    }

    private final List<Integer> getChartColors() {
        // Slice colors come from the colorStatisticsChart resource array, converted to a
        // List<Integer> for setColors.
        int[] chartColors = SkitApplication.Companion.getAppContext().getResources().getIntArray(R.array.colorStatisticsChart);
        return ArraysKt.toList(chartColors);
    }

    @SuppressWarnings("unchecked")
    private final void setupLegend(BaseActivity activity, PieChart chartView, RecyclerView legendView) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.CENTER);

        legendView.setLayoutManager(layoutManager);
        legendView.setHasFixedSize(true);

        Legend chartLegend = chartView.getLegend();
        LegendEntry[] allEntries = chartLegend.getEntries();
        List<LegendEntry> legendEntries;
        // Drops the trailing entries whose label is empty
        int index = ArraysKt.getLastIndex(allEntries);
        // Walks backward from the last entry. For labels ["3","5",""] index 2 is empty, index 1 is
        // not, so the first 2 entries are kept. If all labels are empty, the list is empty.
        while (true) {
            if (index < 0) {
                legendEntries = CollectionsKt.emptyList();
                break;
            }
            LegendEntry entry = allEntries[index];
            CharSequence label = entry.label;
            boolean empty;
            if (label.length() == 0) {
                empty = true;
            } else {
                empty = false;
            }
            if (!empty) {
                legendEntries = ArraysKt.take(allEntries, index + 1);
                break;
            }
            index--;
        }

        LegendAdapter legendAdapter = new LegendAdapter(legendEntries);
        legendView.setAdapter(legendAdapter);
    }

    @SuppressWarnings("unchecked")
    public final void setupPieChart(BaseActivity activity, Map<?, ? extends List<String>> data, PieChart chartView, RecyclerView legendView) {
        ArrayList<PieEntry> chartEntries = new ArrayList<PieEntry>();

        // For example, {1: [a,b], 2: [c]} gives slices of 2 and 1, labeled "1" and "2".
        for (Map.Entry entry : data.entrySet()) {
            Object category = entry.getKey();
            List applications = (List) entry.getValue();
            // Both branches produce the key's string form. String.valueOf also turns a null key
            // into "null".
            if (category instanceof Integer) {
                PieEntry chartEntry = new PieEntry(applications.size(), category.toString(), applications);
                chartEntries.add(chartEntry);
            } else {
                PieEntry chartEntry = new PieEntry(applications.size(), String.valueOf(category), applications);
                chartEntries.add(chartEntry);
            }
        }

        // The data set label is empty, and values and icons are not drawn on the slices.
        PieDataSet chartDataSet = new PieDataSet(chartEntries, "");
        chartDataSet.setDrawValues(false);
        chartDataSet.setDrawIcons(false);
        chartDataSet.setColors(INSTANCE.getChartColors());

        PieData chartData = new PieData(chartDataSet);
        chartData.setDrawValues(false);

        chartView.setData(chartData);
        // The hole takes 70 percent of the radius. It is filled with the theme's windowBackground
        // so it blends with the screen.
        chartView.setHoleRadius(70f);
        chartView.setHoleColor(ColorUtils.instance.resolveThemeColor(activity, android.R.attr.windowBackground));
        chartView.setTransparentCircleRadius(0f);
        chartView.setRotationEnabled(false);
        chartView.setDrawEntryLabels(false);
        chartView.setDescription(null);
        Legend legend = chartView.getLegend();
        legend.setEnabled(false);

        chartView.invalidate();

        chartView.setOnChartValueSelectedListener(new PieChartSelectionListener(chartData, activity, chartView));

        // Runs after setData, so the legend entries it reads belong to the data just set.
        StatisticsChartHelper.INSTANCE.setupLegend(activity, chartView, legendView);
    }
}
