package com.ixnenia.skit.screens.main_activity.applications2;

import kotlinx.coroutines.W;
import kotlinx.coroutines.ea;
import kotlinx.coroutines.la;

public final class ApplicationsPresenterImpl implements ApplicationsPresenter {

    private la initJob;

    private la loadJob;
    private ApplicationsView view;

    /**
     * Static accessor to the private view, for code that only holds a presenter reference. Returns
     * null before attachView.
     */
    public static final ApplicationsView getView(ApplicationsPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void loadIcons() {
        // Each call replaces initJob, so onDestroy can only cancel the most recent icon load.
        initJob = kotlinx.coroutines.d_2.b(ea.a, W.c(), null, new UpdateInformationCoroutine(this, null), 2, null);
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
        loadJob = kotlinx.coroutines.d_2.b(ea.a, W.c(), null, new DispatchInformationCoroutine(this, null), 2, null);
    }

    @Override
    public void onDestroy() {
        // Cancel jobs that are still running
        la job;
        // The two jobs are handled independently. A field is reset to null only inside its own
        // branch; otherwise it stays referenced.
        if (loadJob != null && (job = loadJob).a()) {
            job = loadJob;
            if (job != null) {
                la.a_2.a(job, null, 1, null);
            }

            loadJob = null;
        }

        if (initJob != null && (job = initJob).a()) {
            job = initJob;
            if (job != null) {
                la.a_2.a(job, null, 1, null);
            }

            initJob = null;
        }

    }

}
