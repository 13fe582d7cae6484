/*
 * removeAfter keeps text through the first part, so "a.b.c" with "." gives "a."; isNumeric accepts
 * only Int-range integers.
 */
package com.ixnenia.skit.utils;

import kotlin.text.StringsKt;

public final class StringUtilsKt {

    public static final String removeAfter(String string, String part) {
        return StringsKt.replaceAfter(string, part, "", string);
    }

    public static final boolean isNumeric(String string) {
        return StringsKt.toIntOrNull(string) != null;
    }
}
