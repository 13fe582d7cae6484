package com.ixnenia.skit.info;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Parcelable summary of an app. The parcel order is name, version, label, source, count, notes.
 * This follows the constructor order, not the field declaration order.
 */
public final class Permission implements Parcelable {
    private String version;
    private String source;
    private String notes;
    private String label;
    private String name;
    private int count;
    public static final Creator CREATOR = new PermissionCreator();

    public Permission(String name, String version, String label, String source, int count, String notes) {
        this.name = name;
        this.version = version;
        this.label = label;
        this.source = source;
        this.count = count;
        this.notes = notes;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getLabel() {
        return label;
    }

    public String getVersion() {
        return version;
    }

    public String getSource() {
        return source;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public Permission(String name, String version, String label, String source, int count, String notes, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 16 and 32 map to name, version, label, source, count and notes. Unlike
        // the other strings, name falls back to the empty string rather than null.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? null : version, (mask & 4) != 0 ? null : label, (mask & 8) != 0 ? null : source, (mask & 16) != 0 ? 0 : count, (mask & 32) != 0 ? null : notes);
    }

    public Permission() {
        // 63 sets all six bits. name becomes "", the other strings become null and count becomes
        // 0. Passing nulls straight to the six-argument constructor would leave name null instead.
        this(null, null, null, null, 0, null, 63, null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This must stay in step with createFromParcel. label is written before source, matching
        // the constructor.
        parcel.writeString(name);
        parcel.writeString(version);
        parcel.writeString(label);
        parcel.writeString(source);
        parcel.writeInt(count);
        parcel.writeString(notes);
    }

    public final static class PermissionCreator implements Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            // The reads run left to right in the same order as writeToParcel.
            return new Permission(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new Permission[size];
        }
    }
}
