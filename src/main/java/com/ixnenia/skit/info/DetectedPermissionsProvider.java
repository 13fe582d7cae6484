/*
 * Builds the detected group of a package's requested permissions on first access: invoke calls
 * buildPermissions with undetected set to false, keeping only permissions whose title lookup
 * returned non-null.
 */
package com.ixnenia.skit.info;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DetectedPermissionsProvider extends Lambda<ArrayList<Permission>> implements Function0<ArrayList<Permission>> {

    final PackageDetails packageDetails;

    DetectedPermissionsProvider(PackageDetails packageDetails) {
        super(0);
        this.packageDetails = packageDetails;
    }

    @Override
    public final ArrayList<Permission> invoke() {
        // Reads requestedPermissions from the same PackageInfo whose flags array buildPermissions
        // indexes in parallel.
        return PackageDetails.access$buildPermissions(this.packageDetails, PackageDetails.access$getPackageInfo$p(this.packageDetails).requestedPermissions, false);
    }

}
