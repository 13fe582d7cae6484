/*
 * A dialog that shows a titled list of applications for the given package names. The constructor
 * builds the dialog view, which fills in the title and the close button, and then the presenter,
 * which starts loading at once. When the dialog stops, the chart's highlight is cleared.
 */
package com.ixnenia.skit.screens.main_activity.statistics.applications;

import android.app.Dialog;
import android.view.Window;

import com.github.mikephil.charting.charts.Chart;
import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationsDialog extends Dialog {

    private final Chart<?> chartView;

    private ApplicationsView dialogView;
    private ApplicationsPresenter presenter;

    public ApplicationsDialog(BaseActivity baseActivity, List<String> packageNames, String title, Chart<?> chartView) {
        super(baseActivity);
        Intrinsics.checkParameterIsNotNull(baseActivity, "activity");
        Intrinsics.checkParameterIsNotNull(packageNames, "packageNames");
        Intrinsics.checkParameterIsNotNull(chartView, "view");

        this.chartView = chartView;

        // Window features must be requested before setContentView, and the layout must be set
        // before ApplicationsDialogView looks up its widgets.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_applications);

        this.dialogView = new ApplicationsDialogView(baseActivity, this, title);
        this.presenter = new ApplicationsPresenterImpl(dialogView, packageNames);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Passing null to the chart clears every highlighted value.
        chartView.highlightValues(null);
    }
}
