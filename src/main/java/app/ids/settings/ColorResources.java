/*
 * Holds the black and white colour resource ids as constants, and the class has no instances.
 */
package app.ids.settings;

import com.ixnenia.skit.R;

/**
 * Colour resources shared by the theme helpers.
 */
public final class ColorResources {

    public static final int colorBlack = R.color.colorBlack;

    public static final int colorWhite = R.color.colorWhite;

    private ColorResources() {
    }
}
