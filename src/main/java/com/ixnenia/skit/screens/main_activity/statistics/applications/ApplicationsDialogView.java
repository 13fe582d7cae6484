/*
 * The dialog-backed view that the presenter drives. Construction reads the dialog's widgets to set
 * the title and wire the close button, so the dialog's content must already be set. showLoading
 * and hideLoading toggle a shimmer placeholder on the list. showApplications swaps that
 * placeholder for an ApplicationsAdapter whose clicks go through ApplicationClickHandler, and
 * DismissClickListener closes the dialog. Both helpers reach the activity and the dialog through
 * the static accessors.
 */
package com.ixnenia.skit.screens.main_activity.statistics.applications;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.info.AppItem;
import com.ixnenia.skit.screens.main_activity.statistics.applications.adapter.ApplicationsAdapter;
import com.ixnenia.skit.utils.ViewExtensionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationsDialogView implements ApplicationsView {

    private final BaseActivity activity;
    private final Dialog dialog;
    private final String title;

    private ApplicationsAdapter adapter;

    public ApplicationsDialogView(BaseActivity baseActivity, Dialog dialog, String title) {
        Intrinsics.checkParameterIsNotNull(baseActivity, "activity");
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        this.activity = baseActivity;
        this.dialog = dialog;
        this.title = title;

        // This runs last in the constructor, because both setup steps read the dialog field.
        init();
    }

    /**
     * These static accessors let the helper listener classes reach the private fields.
     */
    public static final BaseActivity getActivity(ApplicationsDialogView dialogView) {
        return dialogView.activity;
    }

    public static final Dialog getDialog(ApplicationsDialogView dialogView) {
        return dialogView.dialog;
    }

    public void init() {
        setupTitle();
        setupCloseButton();
    }

    public void setupTitle() {
        // If the layout lacks this id, findViewById returns null and the check below throws. The
        // title itself is not checked, so it may be null.
        TextView textView = (TextView) this.dialog.findViewById(ResourceIds.statisticsDialogApplicationsTitle);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "dialog.statisticsDialogApplicationsTitle");
        textView.setText(title);
    }

    public void setupCloseButton() {
        ((MaterialButton) dialog.findViewById(ResourceIds.dialogStatisticsApplicationsClose)).setOnClickListener(new DismissClickListener(this));
    }

    @Override
    public void showApplications(ArrayList<AppItem> appItemArrayList) {
        Intrinsics.checkParameterIsNotNull(appItemArrayList, "applications");
        // A new adapter is built on each call, replacing any earlier list. Each row click is
        // passed to ApplicationClickHandler with this view as its owner.
        this.adapter = new ApplicationsAdapter(appItemArrayList, new ApplicationClickHandler(this));
        ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) dialog.findViewById(ResourceIds.statisticsDialogApplicationsList);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "dialog.statisticsDialogApplicationsList");
        // The list uses a vertical linear layout with the activity as its context. The list view
        // is looked up again before each later step.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView = (ShimmerRecyclerView) dialog.findViewById(ResourceIds.statisticsDialogApplicationsList);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "dialog.statisticsDialogApplicationsList");
        ApplicationsAdapter applicationsAdapter = this.adapter;
        // The adapter was assigned just above, so this branch is the one taken.
        if (applicationsAdapter != null) {
            recyclerView.setAdapter(applicationsAdapter);
            recyclerView = (ShimmerRecyclerView) dialog.findViewById(ResourceIds.statisticsDialogApplicationsList);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "dialog.statisticsDialogApplicationsList");
            ViewExtensionsKt.addDivider(recyclerView);
            recyclerView = (ShimmerRecyclerView) dialog.findViewById(ResourceIds.statisticsDialogApplicationsList);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "dialog.statisticsDialogApplicationsList");
            ViewExtensionsKt.optimize(recyclerView, false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public void showLoading() {
        ((ShimmerRecyclerView) dialog.findViewById(ResourceIds.statisticsDialogApplicationsList)).showShimmerAdapter();
    }

    @Override
    public void hideLoading() {
        ((ShimmerRecyclerView) dialog.findViewById(ResourceIds.statisticsDialogApplicationsList)).hideShimmerAdapter();
    }
}
