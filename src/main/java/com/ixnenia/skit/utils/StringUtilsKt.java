package com.ixnenia.skit.utils;

import kotlin.j.g;

public final class StringUtilsKt {

    public static final String removeAfter(String $this$removeAfter, String part) {
        return g.a($this$removeAfter, part, "", null, 4, null);
    }

    /**
     * Any non-null result from the helper counts as numeric.
     */
    public static final boolean isNumeric(String $this$isNumeric) {
        return g.a($this$isNumeric) != null;
    }
}
