// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the package registry does not serve.
package com.github.mikephil.charting.highlight;

/** A highlighted value: the index of the entry within its data set. */
public class Highlight {

    /**
     * Only the index and data set index are kept; MPAndroidChart's Highlight also holds the y
     * value and the touch's pixel position.
     */
    private final float x;
    private final int dataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
