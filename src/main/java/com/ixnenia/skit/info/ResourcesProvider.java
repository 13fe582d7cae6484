/*
 * Produces a package's resource-file counts on first access by calling PackageDetails' counter,
 * which yields null when the APK manifest cannot be read.
 */
package com.ixnenia.skit.info;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResourcesProvider extends Lambda<ResourceInfo> implements Function0<ResourceInfo> {

    final PackageDetails packageDetails;

    ResourcesProvider(PackageDetails packageDetails) {
        super(0);
        this.packageDetails = packageDetails;
    }

    @Override
    public final ResourceInfo invoke() {
        return PackageDetails.access$countResourceFiles(this.packageDetails);
    }

}
