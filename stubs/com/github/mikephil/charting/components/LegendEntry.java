// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the package registry does not serve.
package com.github.mikephil.charting.components;

/** One legend row: a label and the colour of its form. */
public class LegendEntry {

    public String label;
    public int formColor;

    /**
     * Only a label and a colour are kept here; MPAndroidChart's LegendEntry also carries the
     * form's shape, size and line style.
     */
    public LegendEntry(String label, int formColor) {
        this.label = label;
        this.formColor = formColor;
    }
}
