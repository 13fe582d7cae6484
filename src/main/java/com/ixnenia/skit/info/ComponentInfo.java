/*
 * Holds the display attributes of one activity and carries them across Android Parcels.
 * PackageDetails.buildActivities creates each instance with every field at its default, then fills
 * it through the setters from an ActivityInfo. writeToParcel and the nested Creator move the nine
 * fields in one fixed order, so the two must always change together. Name and package name are
 * kept non-null by the constructor and their setters, while the six other text fields may be null.
 */
package com.ixnenia.skit.info;

import android.os.Parcel;
import android.os.Parcelable;

public final class ComponentInfo implements android.os.Parcelable {

    /**
     * Android rebuilds instances from a Parcel through a public static field that must be named
     * CREATOR; it is typed raw, so createFromParcel returns Object.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    private boolean exported;
    private String name;
    private String packageName;
    /**
     * Text form of the exported flag set by buildActivities, kept alongside the boolean exported
     * so callers can both display it and test it.
     */
    private java.lang.String exportedLabel;
    private java.lang.String configChanges;
    private java.lang.String launchMode;
    private java.lang.String parentActivityName;
    private java.lang.String screenOrientation;
    private java.lang.String softInputMode;

    /**
     * Mask 511 has bits 1 through 256 all set, so every argument is replaced: name and packageName
     * become empty strings, the six other texts null and exported false.
     */
    public ComponentInfo() {
        this(null, null, null, null, null, null, null, null, false, 511, null);
    }

    /**
     * Rejects a null name or packageName with an exception before any field is set; the other
     * texts are stored as given, null included.
     */
    public ComponentInfo(@org.jetbrains.annotations.NotNull java.lang.String name, @org.jetbrains.annotations.NotNull java.lang.String packageName, @org.jetbrains.annotations.Nullable java.lang.String exportedLabel, @org.jetbrains.annotations.Nullable java.lang.String configChanges, @org.jetbrains.annotations.Nullable java.lang.String launchMode, @org.jetbrains.annotations.Nullable java.lang.String parentActivityName, @org.jetbrains.annotations.Nullable java.lang.String screenOrientation, @org.jetbrains.annotations.Nullable java.lang.String softInputMode, boolean exported) {
        super();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(name, "name");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(packageName, "packageName");
        this.name = name;
        this.packageName = packageName;
        this.exportedLabel = exportedLabel;
        this.configChanges = configChanges;
        this.launchMode = launchMode;
        this.parentActivityName = parentActivityName;
        this.screenOrientation = screenOrientation;
        this.softInputMode = softInputMode;
        this.exported = exported;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public ComponentInfo(java.lang.String name, java.lang.String packageName, java.lang.String exportedLabel, java.lang.String configChanges, java.lang.String launchMode, java.lang.String parentActivityName, java.lang.String screenOrientation, java.lang.String softInputMode, boolean exported, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: mask 3 sets only bits 1 and 2, so name and packageName become empty strings and
        // the other seven arguments pass through unchanged. The marker argument is never read.
        this((mask & 1) != 0
                ? ""
                : name,
                (mask & 2) != 0
                ? ""
                : packageName,
                (mask & 4) != 0
                ? null
                : exportedLabel,
                (mask & 8) != 0
                ? null
                : configChanges,
                (mask & 16) != 0
                ? null
                : launchMode,
                (mask & 32) != 0
                ? null
                : parentActivityName,
                (mask & 64) != 0
                ? null
                : screenOrientation,
                (mask & 128) != 0
                ? null
                : softInputMode,
                (mask & 256) != 0
                ? false
                : exported);
    }

    public final void setConfigChanges(java.lang.String configChanges) {
        this.configChanges = configChanges;
    }

    public final void setExported(boolean exported) {
        this.exported = exported;
    }

    public final void setLaunchMode(java.lang.String launchMode) {
        this.launchMode = launchMode;
    }

    public final void setExportedLabel(java.lang.String exportedLabel) {
        this.exportedLabel = exportedLabel;
    }

    /**
     * Only the name and packageName setters reject null, matching their NotNull getters; every
     * other setter accepts null.
     */
    public final void setName(@org.jetbrains.annotations.NotNull java.lang.String name) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    /**
     * Zero means the parcelled form holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final void setPackageName(@org.jetbrains.annotations.NotNull java.lang.String packageName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(packageName, "<set-?>");
        this.packageName = packageName;
    }

    public final void setParentActivityName(java.lang.String parentActivityName) {
        this.parentActivityName = parentActivityName;
    }

    public final void setScreenOrientation(java.lang.String screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public final void setSoftInputMode(java.lang.String softInputMode) {
        this.softInputMode = softInputMode;
    }

    public final java.lang.String getConfigChanges() {
        return this.configChanges;
    }

    public final java.lang.String getLaunchMode() {
        return this.launchMode;
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String getName() {
        return this.name;
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String getPackageName() {
        return this.packageName;
    }

    public final java.lang.String getParentActivityName() {
        return this.parentActivityName;
    }

    public final java.lang.String getScreenOrientation() {
        return this.screenOrientation;
    }

    public final java.lang.String getSoftInputMode() {
        return this.softInputMode;
    }

    public final boolean isExported() {
        return this.exported;
    }

    public final java.lang.String getExportedLabel() {
        return this.exportedLabel;
    }

    @Override
    public void writeToParcel(@org.jetbrains.annotations.NotNull android.os.Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // This order is the wire format: createFromParcel reads the eight strings back in exactly
        // this sequence, and a swap on one side shifts every later field.
        parcel.writeString(this.name);
        parcel.writeString(this.packageName);
        parcel.writeString(this.exportedLabel);
        parcel.writeString(this.configChanges);
        parcel.writeString(this.launchMode);
        parcel.writeString(this.parentActivityName);
        parcel.writeString(this.screenOrientation);
        parcel.writeString(this.softInputMode);
        // exported is written as the int 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(this.exported ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates arguments left to right, so the reads follow the constructor's
            // parameter order, matching writeToParcel; a null name or packageName read back makes
            // the constructor throw.
            return new ComponentInfo(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested size, typed ComponentInfo[] so Android
            // can place instances in it.
            return new ComponentInfo[size];
        }

    }

}
