/*
 * Starts loading statistics as soon as it is constructed, by launching a coroutine in the global
 * scope on the main dispatcher that hands this presenter to dispatchStatistics. The returned Job
 * is kept, so onDestroy can cancel it, and getView exposes the view to that coroutine.
 */
package com.ixnenia.skit.screens.main_activity.statistics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class StatisticsPresenter implements StatisticsLifecycle {

    private final StatisticsView view;

    private Job loadJob;

    public StatisticsPresenter(StatisticsView view) {
        this.view = view;

        loadStatistics();
    }

    public final StatisticsView getView() {
        return view;
    }

    /* Lifecycle */

    @Override
    public void onDestroy() {
        // Cancels only a job that is still running; a finished job stays referenced, and repeated
        // calls after cancelling do nothing.
        if (loadJob != null && loadJob.isActive()) {
            loadJob.cancel(null);
            loadJob = null;
        }
    }

    /* Statistics methods */

    public void loadStatistics() {
        // GlobalScope is not tied to the screen, so cancellation relies on onDestroy being called.
        loadJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> StatisticsDispatchCoroutineKt.dispatchStatistics(scope, this, continuation));
    }

}
