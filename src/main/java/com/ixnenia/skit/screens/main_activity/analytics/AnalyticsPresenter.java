/*
 * Contract for starting and cancelling the analytics screen's background loading.
 */
package com.ixnenia.skit.screens.main_activity.analytics;

public interface AnalyticsPresenter {
    void loadData();

    void cancelLoading();
}
