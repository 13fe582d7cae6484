/*
 * Orders AppItem values by package name, ignoring case, through one shared instance, which
 * sortApplications uses for the "package_name" mode.
 */
package com.ixnenia.skit.details.helpers;

import java.util.Comparator;

import kotlin.text.StringsKt;

import com.ixnenia.skit.info.AppItem;

final class PackageNameComparator<T> implements Comparator<AppItem> {

    public final static PackageNameComparator instance = new PackageNameComparator();

    @Override
    public final int compare(AppItem firstApplication, AppItem secondApplication) {
        return StringsKt.compareTo(firstApplication.getPackageName(), secondApplication.getPackageName(), true);
    }
}
