/*
 * Lifecycle hook that lets the screen stop statistics work when it is destroyed.
 */
package com.ixnenia.skit.screens.main_activity.statistics;

public interface StatisticsLifecycle {

    void onDestroy();

}
