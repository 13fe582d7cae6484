package com.ixnenia.skit.screens.main_activity.analytics;

import kotlinx.coroutines.W;
import kotlinx.coroutines.ea;
import kotlinx.coroutines.la;

public final class AnalyticsPresenterImpl implements AnalyticsPresenter {

    private la job;
    private final AnalyticsView view;

    public AnalyticsPresenterImpl(AnalyticsView view) {
        this.view = view;
    }

    // Gives the loading coroutine access to the view
    public static final AnalyticsView getView(AnalyticsPresenterImpl analyticsPresenterImpl) {
        return analyticsPresenterImpl.view;
    }

    @Override
    public void loadData() {
        launchLoading();
    }

    @Override
    public void cancelLoading() {
        // Nothing happens unless a job was launched and job.a() holds; only then is the reference
        // dropped.
        if (job != null && job.a()) {
            la lo = job;
            if (lo != null) {
                la.a_2.a(lo, null, 1, null);
            }
            job = null;
        }
    }

    public void launchLoading() {
        // Each call overwrites job, so cancelLoading reaches only the most recent launch.
        job = kotlinx.coroutines.d_2.b(ea.a, W.c(), null, new AnalyticsDispatchCoroutine(this, null), 2, null);
    }
}
