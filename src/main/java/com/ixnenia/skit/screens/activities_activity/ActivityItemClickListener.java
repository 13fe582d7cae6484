/*
 * Adapter item callback, written as a Kotlin one-argument function, that opens an
 * ActivityDetailsDialog for the tapped entry.
 */
package com.ixnenia.skit.screens.activities_activity;

import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.info.ComponentInfo;
import com.ixnenia.skit.screens.activities_activity.dialog.ActivityDetailsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActivityItemClickListener extends Lambda implements Function1 {

    private final ActivitiesPresenter presenter;

    ActivityItemClickListener(ActivitiesPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object position) {
        this.showActivityDialog(((Number) position).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Looks the entry up in the presenter's list by position, so the position must be in range.
     * For example, position 2 shows the third ComponentInfo.
     */
    public final void showActivityDialog(int position) {
        BaseActivity activity = ActivitiesPresenter.getActivity(presenter);
        Object item = ActivitiesPresenter.getActivityList(presenter).get(position);
        ComponentInfo info = (ComponentInfo) item;
        ActivityDetailsDialog dialog = new ActivityDetailsDialog(activity, info);
        dialog.show();
    }

}
