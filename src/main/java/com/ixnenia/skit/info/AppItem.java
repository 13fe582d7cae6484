/*
 * Holds one installed app's icon, display name and package name with a selection flag, and offers
 * the package name as the search key and the name as the title through SearchItem.
 */
package com.ixnenia.skit.info;

import android.graphics.Bitmap;

import app.search.listener.SearchItem;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppItem implements SearchItem {
    private final Bitmap icon;
    private final String name;
    private final String packageName;
    /**
     * The only field that can change after construction.
     */
    private boolean selected;

    public final Bitmap getIcon() {
        return icon;
    }

    public final String getName() {
        return name;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public AppItem(Bitmap icon, String name, String packageName, boolean selected) {
        super();
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.selected = selected;
    }

    @Override
    public String getKey() {
        return this.packageName;
    }

    @Override
    public String getTitle() {
        return this.name;
    }

    // Bit 8 of mask replaces selected with its default value
    public AppItem(Bitmap icon, String name, String packageName, boolean selected, int mask, DefaultConstructorMarker marker) {
        // For example, mask 9 gives 9 & 8 = 8, so selected becomes false whatever was passed; mask
        // 1 gives 0 and keeps it; marker is never read.
        this(icon, name, packageName, (mask & 8) != 0 ? false : selected);
    }
}
