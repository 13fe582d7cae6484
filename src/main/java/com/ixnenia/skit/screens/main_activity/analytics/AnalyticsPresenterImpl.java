package com.ixnenia.skit.screens.main_activity.analytics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class AnalyticsPresenterImpl implements AnalyticsPresenter {

    private Job job;
    private final AnalyticsView view;

    public AnalyticsPresenterImpl(AnalyticsView view) {
        this.view = view;
    }

    // Gives the loading coroutine access to the view
    public final AnalyticsView getView() {
        return view;
    }

    @Override
    public void loadData() {
        launchLoading();
    }

    @Override
    public void cancelLoading() {
        // Nothing happens unless a job was launched and is still active; only then is the reference
        // dropped.
        if (job != null && job.isActive()) {
            job.cancel(null);
            job = null;
        }
    }

    public void launchLoading() {
        // Each call overwrites job, so cancelLoading reaches only the most recent launch.
        job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new AnalyticsDispatchCoroutine(this).dispatch(continuation));
    }
}
