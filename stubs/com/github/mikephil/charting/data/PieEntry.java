// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the package registry does not serve.
package com.github.mikephil.charting.data;

/** One slice: its size, its label and the data it carries. */
public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label, Object data) {
        super(value, data);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
