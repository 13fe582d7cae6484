/*
 * A one-argument Kotlin function that serves as the item click callback of the applications list.
 * It opens the details of the tapped AppItem from the dialog's activity through AppRepository and
 * returns Unit. invoke casts its argument, so anything other than an AppItem throws
 * ClassCastException.
 */
package com.ixnenia.skit.screens.main_activity.statistics.applications;

import com.ixnenia.skit.info.AppItem;
import com.ixnenia.skit.details.helpers.AppRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ApplicationClickHandler extends Lambda implements Function1 {

    final ApplicationsDialogView owner;

    ApplicationClickHandler(ApplicationsDialogView applicationsDialogView) {
        // The arity given to Lambda is one, matching Function1.
        super(1);
        this.owner = applicationsDialogView;
    }

    @Override
    public Object invoke(Object obj) {
        onApplicationSelected((AppItem) obj);
        return Unit.INSTANCE;
    }

    public final void onApplicationSelected(AppItem appItem) {
        Intrinsics.checkParameterIsNotNull(appItem, "it");
        // No search dialog to dismiss here, so the third parameter is null.
        AppRepository.INSTANCE.openDetails(ApplicationsDialogView.getActivity(this.owner), appItem, null);
    }
}
