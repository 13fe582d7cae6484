package com.ixnenia.skit.info;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Parcelable record of one app's details. writeToParcel and createFromParcel must keep the same
 * field order: name, version, sourceDir, minSdk, installLocation, permissions, category,
 * description, iconPath, storage, installDate, lastUsed, signature, hash, cacheSize, checksum.
 */
public final class Certificate implements Parcelable {
    private String version;
    private String sourceDir;
    private String installLocation;
    private String permissions;
    private String storage;
    private String category;
    private String description;
    private String installDate;
    private String cacheSize;
    private String hash;
    private String lastUsed;
    private String signature;
    private String checksum;
    private String name;
    private String iconPath;
    private int minSdk;
    public static final Creator CREATOR = new CertificateCreator();

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getName() {
        return name;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getSourceDir() {
        return sourceDir;
    }

    public void setSourceDir(String sourceDir) {
        this.sourceDir = sourceDir;
    }

    public void setMinSdk(int minSdk) {
        this.minSdk = minSdk;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setInstallLocation(String installLocation) {
        this.installLocation = installLocation;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public void setCacheSize(String cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setLastUsed(String lastUsed) {
        this.lastUsed = lastUsed;
    }

    public Certificate(String name, String version, String sourceDir, int minSdk, String installLocation, String permissions, String category, String description, String iconPath, String storage, String installDate, String lastUsed, String signature, String hash, String cacheSize, String checksum) {
        this.name = name;
        this.version = version;
        this.sourceDir = sourceDir;
        this.minSdk = minSdk;
        this.installLocation = installLocation;
        this.permissions = permissions;
        this.category = category;
        this.description = description;
        this.iconPath = iconPath;
        this.storage = storage;
        this.installDate = installDate;
        this.lastUsed = lastUsed;
        this.signature = signature;
        this.hash = hash;
        this.cacheSize = cacheSize;
        this.checksum = checksum;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public Certificate(String name, String version, String sourceDir, int minSdk, String installLocation, String permissions, String category, String description, String iconPath, String storage, String installDate, String lastUsed, String signature, String hash, String cacheSize, String checksum, int mask, DefaultConstructorMarker marker) {
        // Mask bits follow the argument order. 0x1 is name, 0x8 is minSdk and 0x8000 is checksum.
        // minSdk falls back to 0 and every string falls back to null. For example, mask 0x9 gives
        // a null name and minSdk 0. marker is never read.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : version, (mask & 4) != 0 ? null : sourceDir, (mask & 8) != 0 ? 0 : minSdk,
                (mask & 0x10) != 0 ? null : installLocation, (mask & 0x20) != 0 ? null : permissions, (mask & 0x40) != 0 ? null : category,
                (mask & 0x80) != 0 ? null : description, (mask & 0x100) != 0 ? null : iconPath, (mask & 0x200) != 0 ? null : storage,
                (mask & 0x400) != 0 ? null : installDate, (mask & 0x800) != 0 ? null : lastUsed, (mask & 0x1000) != 0 ? null : signature,
                (mask & 0x2000) != 0 ? null : hash, (mask & 0x4000) != 0 ? null : cacheSize, (mask & 0x8000) != 0 ? null : checksum);
    }

    public String getInstallLocation() {
        return installLocation;
    }

    public String getVersion() {
        return version;
    }

    public String getPermissions() {
        return permissions;
    }

    public String getStorage() {
        return storage;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getInstallDate() {
        return installDate;
    }

    public int getMinSdk() {
        return minSdk;
    }

    public Certificate() {
        // Every string field starts as null and minSdk starts as 0.
        this(null,null,null,0,null,null,null,null,null,null,null,null,null,null,null,null);
    }

    public String getCacheSize() {
        return cacheSize;
    }

    public String getHash() {
        return hash;
    }

    public String getLastUsed() {
        return lastUsed;
    }

    @Override
    public int describeContents() {
        // No flags are reported, because only strings and an int are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the parcel format. createFromParcel reads back in this exact order.
        // Moving, adding or dropping a write without the matching read shifts every later value
        // into the wrong field. minSdk is the one int among the strings.
        parcel.writeString(name);
        parcel.writeString(version);
        parcel.writeString(sourceDir);
        parcel.writeInt(minSdk);
        parcel.writeString(installLocation);
        parcel.writeString(permissions);
        parcel.writeString(category);
        parcel.writeString(description);
        parcel.writeString(iconPath);
        parcel.writeString(storage);
        parcel.writeString(installDate);
        parcel.writeString(lastUsed);
        parcel.writeString(signature);
        parcel.writeString(hash);
        parcel.writeString(cacheSize);
        parcel.writeString(checksum);
    }

    /**
     * The Creator is raw, so createFromParcel and newArray return Object and callers must cast.
     */
    public final static class CertificateCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so each read lands in the constructor
            // parameter that matches the write order. A null string written by writeString reads
            // back as null.
            return new Certificate(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new Certificate[size];
        }
    }

}
