package com.ixnenia.skit.screens.main_activity.applications2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class ApplicationsPresenterImpl implements ApplicationsPresenter {

    private Job reloadJob;

    private Job loadJob;
    private ApplicationsView view;

    /**
     * Accessor to the private view, for code that only holds a presenter reference. Returns null
     * before attachView.
     */
    public final ApplicationsView getView() {
        return view;
    }

    @Override
    public void reloadApplications() {
        // Each call replaces reloadJob, so onDestroy can only cancel the most recent reload.
        reloadJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> UpdateInformationCoroutineKt.updateInformationCoroutine(this, scope, continuation));
    }

    @Override
    public void refreshApplications() {
        loadApplications();
    }

    @Override
    public void attachView(ApplicationsView mvpView) {
        view = mvpView;
    }

    public void loadApplications() {
        // Each call replaces loadJob, so onDestroy can only cancel the most recent load.
        loadJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> DispatchInformationCoroutineKt.dispatchInformationCoroutine(this, scope, continuation));
    }

    @Override
    public void onDestroy() {
        // Cancel jobs that are still running
        Job job;
        // The two jobs are handled independently. A field is reset to null only inside its own
        // branch; otherwise it stays referenced.
        if (loadJob != null && (job = loadJob).isActive()) {
            job = loadJob;
            if (job != null) {
                job.cancel(null);
            }

            loadJob = null;
        }

        if (reloadJob != null && (job = reloadJob).isActive()) {
            job = reloadJob;
            if (job != null) {
                job.cancel(null);
            }

            reloadJob = null;
        }

    }

}
