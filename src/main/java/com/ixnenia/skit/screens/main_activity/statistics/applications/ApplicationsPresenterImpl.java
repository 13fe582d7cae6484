package com.ixnenia.skit.screens.main_activity.statistics.applications;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.W;
import kotlinx.coroutines.ea;
import kotlinx.coroutines.la;

/**
 * Loading starts in the constructor. The coroutine reads this object's fields through the static
 * accessors below.
 */
public final class ApplicationsPresenterImpl implements ApplicationsPresenter {

    private final ApplicationsView view;
    private final List<String> packageNames;

    private la loadJob;

    public ApplicationsPresenterImpl(ApplicationsView view, List<String> packageNames) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(packageNames, "packageName");
        this.view = view;
        this.packageNames = packageNames;

        // Runs during construction, so the view must already be set up when this object is
        // created.
        loadData();
    }

    // Accessors used by the loading coroutine
    public static final List getPackageNames(ApplicationsPresenterImpl presenter) {
        return presenter.packageNames;
    }

    public static final ApplicationsView getView(ApplicationsPresenterImpl presenter) {
        return presenter.view;
    }

    public void loadData() {
        // Each call overwrites loadJob with the new job reference.
        loadJob = kotlinx.coroutines.d_2.b(ea.a, W.c(), null, new ApplicationsDialogDispatchCoroutine(this, null), 2, null);
    }
}
