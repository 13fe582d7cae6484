/*
 * Holds the details of one signing certificate as sixteen plain values and moves them through a
 * Parcel. The full constructor, writeToParcel and CertificateCreator share one value order, so a
 * certificate written to a parcel reads back field for field, and the declared field order plays
 * no part. The getters and setters only store and return values. The mask constructor and the
 * no-argument constructor fill in defaults of null and 0.
 */
package com.ixnenia.skit.info;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Parcelable record of one signing certificate. writeToParcel and createFromParcel must keep the
 * same field order: algorithm, created, validUntil, serialNumber, certificateMd5, keyMd5,
 * publisherName, publisherOrganization, publisherCountry, publisherCity, publisherState,
 * subjectName, subjectOrganization, subjectCountry, subjectCity, subjectState.
 */
public final class Certificate implements Parcelable {
    /**
     * Fields may be declared in any order; only the constructor, writeToParcel and
     * createFromParcel have to agree.
     */
    private String created;
    private String validUntil;
    private String certificateMd5;
    private String keyMd5;
    private String publisherCity;
    private String publisherName;
    private String publisherOrganization;
    private String publisherState;
    private String subjectCity;
    private String subjectCountry;
    private String subjectName;
    private String subjectOrganization;
    private String subjectState;
    private String algorithm;
    private String publisherCountry;
    /**
     * This is the only numeric field. It is written with writeInt in the fourth parcel slot, holds
     * any 32-bit value and defaults to 0.
     */
    private int serialNumber;
    /**
     * Parcel readers find the creator through a public static field named CREATOR, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator CREATOR = new CertificateCreator();

    /**
     * Getters return the stored value as it is, null included; nothing is derived or checked.
     */
    public String getSubjectOrganization() {
        return subjectOrganization;
    }

    /**
     * Setters store the argument with no check, so null is accepted and is later written to the
     * parcel as null.
     */
    public void setSubjectOrganization(String subjectOrganization) {
        this.subjectOrganization = subjectOrganization;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getSubjectState() {
        return subjectState;
    }

    public void setSubjectState(String subjectState) {
        this.subjectState = subjectState;
    }

    /**
     * validUntil is never compared with created or with the current time in this class.
     */
    public String getValidUntil() {
        return validUntil;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    /**
     * Any int is accepted, negative values included, and the value round-trips through the parcel
     * unchanged.
     */
    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * certificateMd5 and keyMd5 are stored exactly as given; nothing here computes or checks a
     * digest.
     */
    public void setCertificateMd5(String certificateMd5) {
        this.certificateMd5 = certificateMd5;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setKeyMd5(String keyMd5) {
        this.keyMd5 = keyMd5;
    }

    public void setPublisherCity(String publisherCity) {
        this.publisherCity = publisherCity;
    }

    public void setPublisherCountry(String publisherCountry) {
        this.publisherCountry = publisherCountry;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setPublisherOrganization(String publisherOrganization) {
        this.publisherOrganization = publisherOrganization;
    }

    public void setPublisherState(String publisherState) {
        this.publisherState = publisherState;
    }

    public void setSubjectCity(String subjectCity) {
        this.subjectCity = subjectCity;
    }

    public void setSubjectCountry(String subjectCountry) {
        this.subjectCountry = subjectCountry;
    }

    /**
     * Publisher and subject fields are independent, so setting one never touches its counterpart.
     */
    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * The parameters are in parcel order, the same order in which createFromParcel passes its
     * reads; reordering them would put each read into the wrong field. No value is checked.
     */
    public Certificate(String algorithm, String created, String validUntil, int serialNumber, String certificateMd5, String keyMd5, String publisherName, String publisherOrganization, String publisherCountry, String publisherCity, String publisherState, String subjectName, String subjectOrganization, String subjectCountry, String subjectCity, String subjectState) {
        this.algorithm = algorithm;
        this.created = created;
        this.validUntil = validUntil;
        this.serialNumber = serialNumber;
        this.certificateMd5 = certificateMd5;
        this.keyMd5 = keyMd5;
        this.publisherName = publisherName;
        this.publisherOrganization = publisherOrganization;
        this.publisherCountry = publisherCountry;
        this.publisherCity = publisherCity;
        this.publisherState = publisherState;
        this.subjectName = subjectName;
        this.subjectOrganization = subjectOrganization;
        this.subjectCountry = subjectCountry;
        this.subjectCity = subjectCity;
        this.subjectState = subjectState;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public Certificate(String algorithm, String created, String validUntil, int serialNumber, String certificateMd5, String keyMd5, String publisherName, String publisherOrganization, String publisherCountry, String publisherCity, String publisherState, String subjectName, String subjectOrganization, String subjectCountry, String subjectCity, String subjectState, int mask, DefaultConstructorMarker marker) {
        // Mask bits follow the argument order. 0x1 is algorithm, 0x8 is serialNumber and 0x8000 is
        // subjectState. serialNumber falls back to 0 and every string falls back to null. For
        // example, mask 0x9 gives a null algorithm and serialNumber 0. marker is never read.
        this((mask & 1) != 0 ? null : algorithm, (mask & 2) != 0 ? null : created, (mask & 4) != 0 ? null : validUntil, (mask & 8) != 0 ? 0 : serialNumber,
                (mask & 0x10) != 0 ? null : certificateMd5, (mask & 0x20) != 0 ? null : keyMd5, (mask & 0x40) != 0 ? null : publisherName,
                (mask & 0x80) != 0 ? null : publisherOrganization, (mask & 0x100) != 0 ? null : publisherCountry, (mask & 0x200) != 0 ? null : publisherCity,
                (mask & 0x400) != 0 ? null : publisherState, (mask & 0x800) != 0 ? null : subjectName, (mask & 0x1000) != 0 ? null : subjectOrganization,
                (mask & 0x2000) != 0 ? null : subjectCountry, (mask & 0x4000) != 0 ? null : subjectCity, (mask & 0x8000) != 0 ? null : subjectState);
    }

    public String getCertificateMd5() {
        return certificateMd5;
    }

    /**
     * created and validUntil are kept as strings exactly as supplied; no date parsing happens
     * here.
     */
    public String getCreated() {
        return created;
    }

    public String getKeyMd5() {
        return keyMd5;
    }

    public String getPublisherCity() {
        return publisherCity;
    }

    public String getPublisherCountry() {
        return publisherCountry;
    }

    /**
     * Values can be set at any time, and a parcel written earlier keeps the values that were there
     * when writeToParcel ran.
     */
    public String getPublisherName() {
        return publisherName;
    }

    public String getPublisherOrganization() {
        return publisherOrganization;
    }

    public String getPublisherState() {
        return publisherState;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    /**
     * This gives the same result as the mask constructor with all sixteen bits set, that is mask
     * 0xFFFF.
     */
    public Certificate() {
        // Every string field starts as null and serialNumber starts as 0.
        this(null,null,null,0,null,null,null,null,null,null,null,null,null,null,null,null);
    }

    public String getSubjectCity() {
        return subjectCity;
    }

    public String getSubjectCountry() {
        return subjectCountry;
    }

    public String getSubjectName() {
        return subjectName;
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
        // into the wrong field. serialNumber is the one int among the strings.
        parcel.writeString(algorithm);
        parcel.writeString(created);
        parcel.writeString(validUntil);
        // createFromParcel takes this value with readInt as its fourth read. The strings on either
        // side stay aligned only while both the writer and the reader keep it fourth.
        parcel.writeInt(serialNumber);
        parcel.writeString(certificateMd5);
        parcel.writeString(keyMd5);
        // Publisher values go out before subject values, each group in the order name,
        // organization, country, city, state.
        parcel.writeString(publisherName);
        parcel.writeString(publisherOrganization);
        parcel.writeString(publisherCountry);
        parcel.writeString(publisherCity);
        parcel.writeString(publisherState);
        parcel.writeString(subjectName);
        parcel.writeString(subjectOrganization);
        parcel.writeString(subjectCountry);
        parcel.writeString(subjectCity);
        // This is the last value written, and createFromParcel reads it as the sixteenth and final
        // argument.
        parcel.writeString(subjectState);
    }

    /**
     * The Creator is raw, so createFromParcel and newArray return Object and callers must cast.
     */
    public final static class CertificateCreator implements Parcelable.Creator {

        /**
         * Must be called with the parcel positioned at the start of a written certificate. It
         * consumes exactly sixteen values and leaves the position just past them for any data that
         * follows.
         */
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so each read lands in the constructor
            // parameter that matches the write order. A null string written by writeString reads
            // back as null.
            return new Certificate(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        /**
         * The array's runtime type is Certificate[], even though the declared return type is
         * Object[].
         */
        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new Certificate[size];
        }
    }

}
