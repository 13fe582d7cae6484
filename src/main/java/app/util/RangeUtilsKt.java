package app.util;

import android.util.Range;

import kotlin.j.g;

public final class RangeUtilsKt {
    public static final String formatToString(Range<?> range) {

        // Range.toString yields text of the form "[lower, upper]", which the three calls below
        // work on.
        String text = range.toString();
        text = g.a(text, "[", "", false, 4, (Object) null);
        text = g.a(text, ",", " -", false, 4, (Object) null);
        text = g.a(text, "]", "", false, 4, (Object) null);

        return text;
    }
}
