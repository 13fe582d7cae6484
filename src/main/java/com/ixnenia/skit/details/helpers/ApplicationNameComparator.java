/*
 * Orders AppItem values by name, ignoring case, through one shared instance, which
 * sortApplications uses for the "name" mode.
 */
package com.ixnenia.skit.details.helpers;

import java.util.Comparator;

import kotlin.text.StringsKt;

import com.ixnenia.skit.info.AppItem;

final class ApplicationNameComparator<T> implements Comparator<AppItem> {

    public final static ApplicationNameComparator instance = new ApplicationNameComparator();

    @Override
    public final int compare(AppItem firstApplication, AppItem secondApplication) {
        return StringsKt.compareTo(firstApplication.getName(), secondApplication.getName(), true);
    }
}
