/*
 * Shows a ComponentInfo's details in a dialog with no title bar, with close and launch buttons.
 * The constructor sets up the window, inflates dialog_activity, fills each field from the data and
 * then wires the buttons to DismissListener and LaunchListener. LaunchListener reaches the owning
 * activity and the data through the static accessors.
 */
package com.ixnenia.skit.screens.activities_activity.dialog;

import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.ixnenia.skit.R;
import com.ixnenia.skit.ResourceIds;
import com.ixnenia.skit.base.widgets.DataView;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.info.ComponentInfo;
import com.ixnenia.skit.info2.ActivityConfigFormatter;
import com.ixnenia.skit.utils.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDetailsDialog extends Dialog {

    private final BaseActivity activity;
    private final ComponentInfo activityData;

    public ActivityDetailsDialog(BaseActivity activity, ComponentInfo activityData) {
        super(activity);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(activityData, "activityData");
        this.activity = activity;
        this.activityData = activityData;
        // Has to run before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_activity);
        // Both bind steps use findViewById, so they depend on the layout set just above.
        bindDetails();
        bindButtons();
    }

    /**
     * Static accessors let the separate listener classes read the private fields.
     */
    public static final BaseActivity getActivity(ActivityDetailsDialog dialog) {
        return dialog.activity;
    }

    public static final ComponentInfo getActivityData(ActivityDetailsDialog dialog) {
        return dialog.activityData;
    }

    private final void bindDetails() {
        TextView textView = (TextView) findViewById(ResourceIds.activityDetailsName);
        Intrinsics.checkExpressionValueIsNotNull(textView, "activityDetailsName");
        // The title is the full name passed through the formatter's substringAfterLastDot; the
        // package name gets its own DataView row below.
        textView.setText(ActivityConfigFormatter.INSTANCE.substringAfterLastDot(this.activityData.getName()));
        ((DataView) findViewById(ResourceIds.activityDetailsPackageName)).setContent(this.activityData.getPackageName());
        ((DataView) findViewById(ResourceIds.activityDetailsLaunchable)).setContent(this.activityData.getExportedLabel());
        ((DataView) findViewById(ResourceIds.activityDetailsLaunchMode)).setContent(this.activityData.getLaunchMode());
        ((DataView) findViewById(ResourceIds.activityDetailsConfigChanges)).setContent(this.activityData.getConfigChanges());
        ((DataView) findViewById(ResourceIds.activityDetailsParentActivityName)).setContent(this.activityData.getParentActivityName());
        ((DataView) findViewById(ResourceIds.activityDetailsScreenOrientation)).setContent(this.activityData.getScreenOrientation());
        ((DataView) findViewById(ResourceIds.activityDetailsInputMethod)).setContent(this.activityData.getSoftInputMode());
        MaterialButton materialButton = (MaterialButton) findViewById(ResourceIds.dialogActivityLaunch);
        Intrinsics.checkExpressionValueIsNotNull(materialButton, "dialogActivityLaunch");
        // Launch is allowed only when the component is exported and both package and name are
        // non-empty. For example, an exported entry with an empty name makes changeVisibility
        // receive false.
        CommonUtilsKt.changeVisibility(materialButton, this.activityData.isExported() && this.activityData.getPackageName().length() > 0 && this.activityData.getName().length() > 0);
    }

    /**
     * The launch listener is set even when bindDetails passed false for the launch button.
     */
    private final void bindButtons() {
        ((MaterialButton) findViewById(ResourceIds.dialogActivityClose)).setOnClickListener(new DismissListener(this));
        ((MaterialButton) findViewById(ResourceIds.dialogActivityLaunch)).setOnClickListener(new LaunchListener(this));
    }
}
