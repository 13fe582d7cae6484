/*
 * Supplies the lazily built service list: invoke reads the services array from the stored
 * PackageInfo and passes it to buildServices, which returns an empty list when that array is null.
 */
package com.ixnenia.skit.info;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServiceListProvider extends Lambda<ArrayList<Service>> implements Function0<ArrayList<Service>> {

    final PackageDetails packageDetails;

    ServiceListProvider(PackageDetails packageDetails) {
        super(0);
        this.packageDetails = packageDetails;
    }

    @Override
    public final ArrayList<Service> invoke() {
        return PackageDetails.access$buildServices(this.packageDetails, PackageDetails.access$getPackageInfo$p(this.packageDetails).services);
    }

}
