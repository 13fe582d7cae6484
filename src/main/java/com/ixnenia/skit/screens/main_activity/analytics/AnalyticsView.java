/*
 * Contract for filling the analytics screen and showing application counts.
 */
package com.ixnenia.skit.screens.main_activity.analytics;

public interface AnalyticsView {
    void populate();

    void showApplicationsCount(int user, int system);
}
