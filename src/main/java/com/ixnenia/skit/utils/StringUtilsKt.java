package com.ixnenia.skit.utils;

import kotlin.text.StringsKt;

public final class StringUtilsKt {

    public static final String removeAfter(String $this$removeAfter, String part) {
        return StringsKt.replaceAfter($this$removeAfter, part, "", $this$removeAfter);
    }

    /**
     * Any non-null result from the helper counts as numeric.
     */
    public static final boolean isNumeric(String $this$isNumeric) {
        return StringsKt.toIntOrNull($this$isNumeric) != null;
    }
}
