/*
 * Turns a Range's text form into a plain span, so "[1, 5]" loses its brackets and becomes "1 - 5".
 */
package app.util;

import android.util.Range;

public final class RangeUtilsKt {
    public static final String formatToString(Range<?> range) {

        String text = range.toString();
        text = text.replace("[", "");
        text = text.replace(",", " -");
        text = text.replace("]", "");

        return text;
    }
}
