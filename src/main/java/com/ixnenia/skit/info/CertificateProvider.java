/*
 * Computes a package's certificate on first access: invoke hands the stored PackageInfo to
 * SignatureParser and returns whatever Certificate that parse yields.
 */
package com.ixnenia.skit.info;

import com.ixnenia.skit.info2.SignatureParser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CertificateProvider extends Lambda<Certificate> implements Function0<Certificate> {

    final PackageDetails packageDetails;

    CertificateProvider(PackageDetails packageDetails) {
        super(0);
        this.packageDetails = packageDetails;
    }

    @Override
    public final Certificate invoke() {
        return SignatureParser.INSTANCE.parseCertificate(PackageDetails.access$getPackageInfo$p(this.packageDetails));
    }

}
