/*
 * Supplies the lazily built activity list for a PackageDetails: on first access its Lazy calls
 * invoke, which hands the package's declared activities to PackageDetails' builder through the
 * access$ bridges.
 */
package com.ixnenia.skit.info;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActivityListProvider extends Lambda<ArrayList<ComponentInfo>> implements Function0<ArrayList<ComponentInfo>> {

    final PackageDetails packageDetails;

    ActivityListProvider(PackageDetails packageDetails) {
        super(0);
        this.packageDetails = packageDetails;
    }

    @Override
    public final ArrayList<ComponentInfo> invoke() {
        return PackageDetails.access$buildActivities(this.packageDetails, PackageDetails.access$getPackageInfo$p(this.packageDetails).activities);
    }

}
