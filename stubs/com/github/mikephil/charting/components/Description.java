// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the package registry does not serve.
package com.github.mikephil.charting.components;

/** A text the chart draws in its bottom right corner. */
public class Description {

    /**
     * The text starts empty in this stub, whereas MPAndroidChart's Description starts with the
     * placeholder "Description Label".
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
