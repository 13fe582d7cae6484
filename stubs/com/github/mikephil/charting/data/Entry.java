// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the package registry does not serve.
package com.github.mikephil.charting.data;

/** One value of a chart, with optional data that rides along. */
public class Entry {

    /**
     * No x value is kept, unlike MPAndroidChart's Entry, which holds one beside y.
     */
    private final float y;
    private final Object data;

    public Entry(float y, Object data) {
        this.y = y;
        this.data = data;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
