package com.ixnenia.skit.info;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Parcelable identity of an app. The parcel order is package_name, version_name, signature. This
 * follows the constructor, not the field declarations, where signature comes first.
 */
public final class AppIdentity implements Parcelable {
    private String signature;
    private String package_name;
    private String version_name;
    public static final Creator CREATOR = new AppIdentityCreator();

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getPackageName() {
        return package_name;
    }

    public String getVersionName() {
        return version_name;
    }

    public void setPackageName(String packageName) {
        this.package_name = packageName;
    }

    public void setVersionName(String versionName) {
        this.version_name = versionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Changing this order without changing createFromParcel swaps values between fields on
        // read.
        parcel.writeString(package_name);
        parcel.writeString(version_name);
        parcel.writeString(signature);
    }

    public AppIdentity(String package_name, String version_name, String signature) {
        this.package_name = package_name;
        this.version_name = version_name;
        this.signature = signature;
    }

    // Each bit set in mask replaces the matching argument with null
    public AppIdentity(String packageName, String versionName, String signature, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 null out packageName, versionName and signature. marker is never read.
        this((mask & 1) != 0 ? null : packageName, (mask & 2) != 0 ? null : versionName, (mask & 4) != 0 ? null : signature);
    }

    public AppIdentity() {
        // 7 sets all three bits, so every field starts as null.
        this(null, null, null, 7, null);
    }

    public final static class AppIdentityCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            // The reads run left to right, in the order writeToParcel used.
            return new AppIdentity(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new AppIdentity[size];
        }
    }
}
