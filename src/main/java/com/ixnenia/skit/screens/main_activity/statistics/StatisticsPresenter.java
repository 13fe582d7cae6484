package com.ixnenia.skit.screens.main_activity.statistics;

import kotlinx.coroutines.W;
import kotlinx.coroutines.d_2;
import kotlinx.coroutines.ea;
import kotlinx.coroutines.la;

public final class StatisticsPresenter implements StatisticsLifecycle {

    private final StatisticsView view;

    private la loadJob;

    public StatisticsPresenter(StatisticsView view) {
        this.view = view;

        // Loading starts at construction; there is no separate start call.
        loadStatistics();
    }

    public static final StatisticsView getView(StatisticsPresenter presenter) {
        return presenter.view;
    }

    /* Lifecycle */

    @Override
    public void onDestroy() {
        // loadJob is cleared afterwards, so a second onDestroy call does nothing.
        if (loadJob != null && loadJob.a()) {
            la.a_2.a(loadJob, null, 1, null);
            loadJob = null;
        }
    }

    /* Statistics methods */

    public void loadStatistics() {
        loadJob = d_2.b(ea.a, W.c(), null, new StatisticsDispatchCoroutine(this, null), 2, null);
    }

}
