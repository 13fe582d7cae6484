/*
 * Carries seven file counts as an immutable value and moves them through a Parcel as seven ints.
 * The constructor, writeToParcel and ResourceInfoCreator all use the order png, nine-patch, jpg,
 * gif, xml, webp, layouts, so each count lands back in its own field.
 */
package com.ixnenia.skit.info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable counts of the drawable files by type and of the layout files listed in an APK. The
 * parcel order follows the constructor.
 */
public final class ResourceInfo implements Parcelable {
    /**
     * All fields are final and there are no setters, so a value never changes after construction.
     * No count is checked, so negative values are kept as given.
     */
    private final int pngCount;
    private final int ninePatchCount;
    private final int jpgCount;
    private final int gifCount;
    private final int xmlCount;
    private final int webpCount;
    private final int layoutsCount;
    /**
     * This must stay a public static field named CREATOR for parcel readers to find it.
     */
    public static final Creator CREATOR = new ResourceInfoCreator();

    public ResourceInfo(int pngCount, int ninePatchCount, int jpgCount, int gifCount, int xmlCount, int webpCount, int layoutsCount) {
        this.pngCount = pngCount;
        this.ninePatchCount = ninePatchCount;
        this.jpgCount = jpgCount;
        this.gifCount = gifCount;
        this.xmlCount = xmlCount;
        this.webpCount = webpCount;
        this.layoutsCount = layoutsCount;
    }

    public int getPngCount() {
        return pngCount;
    }

    public int getNinePatchCount() {
        return ninePatchCount;
    }

    public int getJpgCount() {
        return jpgCount;
    }

    public int getGifCount() {
        return gifCount;
    }

    public int getXmlCount() {
        return xmlCount;
    }

    public int getWebpCount() {
        return webpCount;
    }

    public int getLayoutsCount() {
        return layoutsCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Every value is an int, so two swapped writes would still read back without error but
        // would put counts in the wrong fields.
        parcel.writeInt(pngCount);
        parcel.writeInt(ninePatchCount);
        parcel.writeInt(jpgCount);
        parcel.writeInt(gifCount);
        parcel.writeInt(xmlCount);
        parcel.writeInt(webpCount);
        parcel.writeInt(layoutsCount);
    }

    public final static class ResourceInfoCreator implements Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ResourceInfo(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public Object[] newArray(int size) {
            return new ResourceInfo[size];
        }
    }
}
