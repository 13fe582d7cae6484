/*
 * Builds the undetected group of a package's requested permissions on first access: invoke calls
 * buildPermissions with undetected set to true, keeping only permissions whose title lookup
 * returned null.
 */
package com.ixnenia.skit.info;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UndetectedPermissionsProvider extends Lambda<ArrayList<Permission>> implements Function0<ArrayList<Permission>> {

    final PackageDetails packageDetails;

    UndetectedPermissionsProvider(PackageDetails packageDetails) {
        super(0);
        this.packageDetails = packageDetails;
    }

    @Override
    public final ArrayList<Permission> invoke() {
        // Reads requestedPermissions from the same PackageInfo whose flags array buildPermissions
        // indexes in parallel.
        return PackageDetails.access$buildPermissions(this.packageDetails, PackageDetails.access$getPackageInfo$p(this.packageDetails).requestedPermissions, true);
    }

}
