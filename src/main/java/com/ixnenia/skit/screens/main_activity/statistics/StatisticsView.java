/*
 * Statistics screen operations: setup, drawing a report, and swapping the loading and loaded
 * layouts.
 */
package com.ixnenia.skit.screens.main_activity.statistics;

import com.ixnenia.skit.info.ScanReport;

public interface StatisticsView {

    void setupViews();

    void showStatistics(ScanReport statistics);

    void showContent();

    void showLoading();

}
