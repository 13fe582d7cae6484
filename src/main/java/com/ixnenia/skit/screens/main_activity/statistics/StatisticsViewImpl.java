/*
 * Renders statistics into an already inflated layout. setupViews wires three expandable sections,
 * and showStatistics stores a ScanReport and then fills three pie charts with their legends
 * through StatisticsChartHelper. showLoading and showContent swap a shimmering placeholder with
 * the loaded layout. The stored report is shared state that each chart binder reads, so
 * showStatistics must set it before they run. The minimum SDK section is charted only on Android N
 * or newer and is hidden otherwise.
 */
package com.ixnenia.skit.screens.main_activity.statistics;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chuross.library.ExpandableLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.details.helpers.ExpandAnimations;
import com.ixnenia.skit.details.helpers.StatisticsChartHelper;
import com.ixnenia.skit.info.ScanReport;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.List;
import java.util.Map;

public final class StatisticsViewImpl implements StatisticsView {

    private final BaseActivity activity;
    private final View view;

    /**
     * Null until showStatistics runs; the bind*Chart methods dereference it, so they must not be
     * called earlier.
     */
    private ScanReport statistics;

    public StatisticsViewImpl(BaseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /* Lifecycle */

    @Override
    public void setupViews() {
        bindExpandableHeaders();
    }

    @Override
    public void showStatistics(ScanReport statistics) {
        // Stored first because each chart binder reads this field instead of taking the report as
        // an argument.
        this.statistics = statistics;

        // The three charts are independent of each other; the minimum SDK binder may hide its
        // section instead of drawing, depending on the API level.
        bindInstallLocationChart();
        bindTargetSdkChart();
        bindMinimumSdkChart();
    }

    @Override
    public void showContent() {
        ((ShimmerLayout) view.findViewById(ResourceIds.statisticsLayoutLoading)).stopShimmerAnimation();

        LinearLayout loadedLayout = view.findViewById(ResourceIds.statisticsLayoutLoaded);
        loadedLayout.setVisibility(View.VISIBLE);

        ShimmerLayout loadingLayout = view.findViewById(ResourceIds.statisticsLayoutLoading);
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        LinearLayout loadedLayout = view.findViewById(ResourceIds.statisticsLayoutLoaded);
        loadedLayout.setVisibility(View.GONE);

        ShimmerLayout loadingLayout = view.findViewById(ResourceIds.statisticsLayoutLoading);
        loadingLayout.setVisibility(View.VISIBLE);

        ((ShimmerLayout) view.findViewById(ResourceIds.statisticsLayoutLoading)).startShimmerAnimation();
    }

    /* Custom setupView elements methods */

    public void bindExpandableHeaders() {
        // For each of the three sections, bindExpandToggle receives the header row, its
        // collapsible ExpandableLayout and the indicator image.
        ExpandAnimations expandAnimations = ExpandAnimations.INSTANCE;
        LinearLayout installLocationHeader = view.findViewById(ResourceIds.statisticsInstallLocationHeader);
        ExpandableLayout installLocationChildLayout = view.findViewById(ResourceIds.statisticsInstallLocationChildLayout);
        ImageView installLocationIndicator = view.findViewById(ResourceIds.statisticsInstallLocationHeaderIndicator);
        expandAnimations.bindExpandToggle(installLocationHeader, installLocationChildLayout, installLocationIndicator);

        // Re-reading INSTANCE yields the same singleton object, so these reassignments do not
        // change which helper is used.
        expandAnimations = ExpandAnimations.INSTANCE;
        LinearLayout targetSdkHeader = view.findViewById(ResourceIds.statisticsTargetSDKHeader);
        ExpandableLayout targetSdkChildLayout = view.findViewById(ResourceIds.statisticsTargetSDKChildLayout);
        ImageView targetSdkIndicator = view.findViewById(ResourceIds.statisticsTargetSDKHeaderIndicator);
        expandAnimations.bindExpandToggle(targetSdkHeader, targetSdkChildLayout, targetSdkIndicator);

        expandAnimations = ExpandAnimations.INSTANCE;
        LinearLayout minimumSdkHeader = view.findViewById(ResourceIds.statisticsMinimumSDKHeader);
        ExpandableLayout minimumSdkChildLayout = view.findViewById(ResourceIds.statisticsMinimumSDKChildLayout);
        ImageView minimumSdkIndicator = view.findViewById(ResourceIds.statisticsMinimumSDKHeaderIndicator);
        expandAnimations.bindExpandToggle(minimumSdkHeader, minimumSdkChildLayout, minimumSdkIndicator);
    }

    public void bindInstallLocationChart() {
        StatisticsChartHelper chartHelper = StatisticsChartHelper.INSTANCE;

        BaseActivity activity = this.activity;
        ScanReport report = statistics;
        // Install location is keyed by String, while both SDK maps use Integer keys; in all three
        // maps the values are lists of strings handed straight to setupPieChart.
        Map<String, List<String>> map = report.getInstallLocationMap();
        PieChart chart = view.findViewById(ResourceIds.statisticsInstallLocationChart);
        RecyclerView legend = view.findViewById(ResourceIds.statisticsInstallLocationLegend);

        chartHelper.setupPieChart(activity, map, chart, legend);
    }

    public void bindMinimumSdkChart() {
        // Build.VERSION_CODES.N is API 24; on older devices the whole minimum SDK section is
        // hidden instead of charted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StatisticsChartHelper chartHelper = StatisticsChartHelper.INSTANCE;

            BaseActivity activity = this.activity;
            ScanReport report = statistics;
            Map<Integer, List<String>> map = report.getMinimumSdkMap();
            PieChart minimumSdkChart = view.findViewById(ResourceIds.statisticsMinimumSDKChart);
            RecyclerView minimumSdkLegend = view.findViewById(ResourceIds.statisticsMinimumSDKLegend);

            chartHelper.setupPieChart(activity, map, minimumSdkChart, minimumSdkLegend);
        } else {
            // Header, chart and legend are all set GONE, so the toggle bound to this header in
            // setupViews can no longer be tapped; the chart and legend only need ViewGroup here,
            // since no chart methods are called.
            LinearLayout minimumSdkHeader = view.findViewById(ResourceIds.statisticsMinimumSDKHeader);
            minimumSdkHeader.setVisibility(View.GONE);
            ViewGroup minimumSdkChart = view.findViewById(ResourceIds.statisticsMinimumSDKChart);
            minimumSdkChart.setVisibility(View.GONE);
            ViewGroup minimumSdkLegend = view.findViewById(ResourceIds.statisticsMinimumSDKLegend);
            minimumSdkLegend.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as the install location chart, but with Integer keys from getTargetSdkMap and no
     * API level check.
     */
    public void bindTargetSdkChart() {
        StatisticsChartHelper chartHelper = StatisticsChartHelper.INSTANCE;

        BaseActivity activity = this.activity;
        ScanReport report = statistics;
        Map<Integer, List<String>> map = report.getTargetSdkMap();
        PieChart targetSdkChart = view.findViewById(ResourceIds.statisticsTargetSDKChart);
        RecyclerView targetSdkLegend = view.findViewById(ResourceIds.statisticsTargetSDKLegend);

        chartHelper.setupPieChart(activity, map, targetSdkChart, targetSdkLegend);
    }

}
