package com.ixnenia.skit.screens.main_activity.statistics.applications;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * Loading starts in the constructor. The coroutine reads this object's fields through the
 * accessors below.
 */
public final class ApplicationsPresenterImpl implements ApplicationsPresenter {

    private final ApplicationsView view;
    private final List<String> packageNames;

    private Job loadJob;

    /**
     * The fields are assigned before loadData, because the launched coroutine reads them through
     * the accessors.
     */
    public ApplicationsPresenterImpl(ApplicationsView view, List<String> packageNames) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(packageNames, "packageName");
        this.view = view;
        this.packageNames = packageNames;

        loadData();
    }

    // Accessors used by the loading coroutine
    public final List<String> getPackageNames() {
        return packageNames;
    }

    public final ApplicationsView getView() {
        return view;
    }

    /**
     * A job is launched in GlobalScope on the main dispatcher, so the work that
     * dispatchApplications does runs on the UI thread. Only the job handle is kept, in loadJob,
     * and it is not tied to the dialog.
     */
    public void loadData() {
        loadJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> ApplicationsDialogDispatchCoroutineKt.dispatchApplications(scope, this, continuation));
    }
}
