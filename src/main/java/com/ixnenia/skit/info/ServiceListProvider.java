package com.ixnenia.skit.info;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer that builds the service list once, sorted by ServiceComparator, from the
 * package's declared services.
 */
final class ServiceListProvider extends Lambda<ArrayList<AppIdentity>> implements Function0<ArrayList<AppIdentity>> {

    final PackageDetails packageDetails;

    ServiceListProvider(PackageDetails packageDetails) {
        super(0);
        this.packageDetails = packageDetails;
    }

    @Override
    public final ArrayList<AppIdentity> invoke() {
        return PackageDetails.access$buildServices(this.packageDetails, PackageDetails.access$getPackageInfo$p(this.packageDetails).services);
    }

}
