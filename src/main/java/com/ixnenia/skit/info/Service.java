/*
 * Holds a service's name, package and flags as three strings and moves them through a Parcel. The
 * three-argument constructor, writeToParcel and ServiceCreator share one order. The mask
 * constructor and the no-argument constructor give null defaults.
 */
package com.ixnenia.skit.info;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Parcelable row of one service. The parcel order is name, packageName, flags. This follows the
 * constructor, not the field declarations, where flags comes first.
 */
public final class Service implements Parcelable {
    /**
     * flags is kept as the string it was given; nothing here parses it.
     */
    private String flags;
    private String name;
    private String packageName;
    /**
     * Readers find the creator through this public static field, so its name must stay CREATOR.
     */
    public static final Creator CREATOR = new ServiceCreator();

    public String getFlags() {
        return flags;
    }

    public void setFlags(String flags) {
        this.flags = flags;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Setters store values without checks; null is allowed and is written to the parcel as null.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Changing this order without changing createFromParcel swaps values between fields on
        // read.
        parcel.writeString(name);
        parcel.writeString(packageName);
        // This is the last of the three writes, and ServiceCreator's third readString takes it.
        parcel.writeString(flags);
    }

    /**
     * The parameter order is the parcel order, and createFromParcel passes its reads straight into
     * this constructor.
     */
    public Service(String name, String packageName, String flags) {
        this.name = name;
        this.packageName = packageName;
        this.flags = flags;
    }

    // Each bit set in mask replaces the matching argument with null
    public Service(String name, String packageName, String flags, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 null out name, packageName and flags. marker is never read.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : packageName, (mask & 4) != 0 ? null : flags);
    }

    public Service() {
        // 7 sets all three bits, so every field starts as null.
        this(null, null, null, 7, null);
    }

    public final static class ServiceCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            // The reads run left to right, in the order writeToParcel used.
            return new Service(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            // Returns a Service[] filled with nulls, under the declared Object[] type.
            return new Service[size];
        }
    }
}
