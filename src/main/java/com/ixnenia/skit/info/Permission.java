/*
 * Holds one requested permission as five strings and an int icon, and moves it through a Parcel.
 * The six-argument constructor, writeToParcel and PermissionCreator share one order. The mask
 * constructor and the no-argument constructor supply defaults, giving an empty-string name while
 * the other strings stay null.
 */
package com.ixnenia.skit.info;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Parcelable record of one requested permission. The parcel order is name, title, description,
 * status, icon, protectionLevel. This follows the constructor order, not the field declaration
 * order.
 */
public final class Permission implements Parcelable {
    /**
     * The declared order can change freely, because the parcel order comes from the constructor.
     */
    private String title;
    private String status;
    private String protectionLevel;
    private String description;
    private String name;
    /**
     * An int written with writeInt in the fifth parcel slot, defaulting to 0.
     */
    private int icon;
    /**
     * Parcel readers look this up by name, so the field must stay public static and named CREATOR.
     */
    public static final Creator CREATOR = new PermissionCreator();

    /**
     * Stores each argument without checks, nulls included; a null name is kept as null here,
     * unlike in the mask constructor.
     */
    public Permission(String name, String title, String description, String status, int icon, String protectionLevel) {
        this.name = name;
        this.title = title;
        this.description = description;
        this.status = status;
        this.icon = icon;
        this.protectionLevel = protectionLevel;
    }

    /**
     * Setters overwrite the field with no check, and a parcel written afterwards carries the
     * latest values.
     */
    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public void setProtectionLevel(String protectionLevel) {
        this.protectionLevel = protectionLevel;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getProtectionLevel() {
        return protectionLevel;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public Permission(String name, String title, String description, String status, int icon, String protectionLevel, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 16 and 32 map to name, title, description, status, icon and
        // protectionLevel. Unlike the other strings, name falls back to the empty string rather
        // than null.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? null : status, (mask & 16) != 0 ? 0 : icon, (mask & 32) != 0 ? null : protectionLevel);
    }

    public Permission() {
        // 63 sets all six bits. name becomes "", the other strings become null and icon becomes
        // 0. Passing nulls straight to the six-argument constructor would leave name null instead.
        this(null, null, null, null, 0, null, 63, null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This must stay in step with createFromParcel. description is written before status,
        // matching the constructor.
        parcel.writeString(name);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(status);
        // createFromParcel reads this slot with readInt, as the fifth of its six reads.
        parcel.writeInt(icon);
        parcel.writeString(protectionLevel);
    }

    public final static class PermissionCreator implements Creator {

        /**
         * Consumes six values from the parcel's current position. A name written as null reads
         * back as null, not as the empty string.
         */
        @Override
        public Object createFromParcel(Parcel parcel) {
            // The reads run left to right in the same order as writeToParcel.
            return new Permission(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            // Returns a Permission[] filled with nulls, under the declared Object[] type.
            return new Permission[size];
        }
    }
}
