/*
 * Stateless color helpers shared through a single instance. They resolve colors from theme
 * attributes or color resources, and choose black or white for readable contrast. Brightness is
 * judged with weighted RGB luma (0.299, 0.587, 0.114) scaled to 0–1. getContrastColor repeats the
 * isLightColor test inline and then looks up the chosen resource through resolveColor.
 */
package app.theme.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import app.ids.settings.ColorResources;

import com.ixnenia.skit.R;

import kotlin.jvm.internal.Intrinsics;

public final class ColorUtils {
    public static final ColorUtils instance = new ColorUtils();

    private ColorUtils() {
    }

    /**
     * Resolves the attribute against the context's current theme, following references (the true
     * flag) so the result holds the final resource id or literal value.
     */
    private final TypedValue resolveThemeAttribute(Context context, int attribute) {
        Resources.Theme theme = context.getTheme();
        TypedValue outValue = new TypedValue();
        theme.resolveAttribute(attribute, outValue, true);
        return outValue;
    }

    public final int getAccentColor(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        TypedValue themeTypedValue = new TypedValue();
        TypedArray attributes = context.obtainStyledAttributes(themeTypedValue.data, new int[]{R.attr.colorAccent});
        // Falls back to 0 when the attribute holds no color.
        int color = attributes.getColor(0, 0);
        attributes.recycle();
        return color;
    }

    public final int resolveColor(Context context, int colorResource) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return ContextCompat.getColor(context, colorResource);
    }

    public final boolean isLightColor(int color) {
        // A color counts as light when its luma exceeds one half. White gives 1 - 1 = 0, so it is
        // light. A gray with channels of 128 gives 1 - 0.502 = 0.498, also light. Channels of 127
        // give 0.502, so that gray is dark.
        return 1 - (((((double) Color.red(color)) * 0.299d) + (((double) Color.green(color)) * 0.587d)) + (((double) Color.blue(color)) * 0.114d)) / ((double) 255) < 0.5d;
    }

    public final int getContrastColor(Context context, int color) {
        int colorRes;
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Light colors get black and dark colors get white. For example, yellow (255,255,0) has
        // luma 0.886, so this returns black.
        if (1 - (((((double) Color.red(color)) * 0.299d) + (((double) Color.green(color)) * 0.587d)) + (((double) Color.blue(color)) * 0.114d)) / ((double) 255) < 0.5d) {
            colorRes = ColorResources.colorBlack;
        } else {
            colorRes = ColorResources.colorWhite;
        }
        return resolveColor(context, colorRes);
    }

    public final int resolveThemeColor(Context context, int attribute) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        TypedValue typedValue = resolveThemeAttribute(context, attribute);
        int colorRes = typedValue.resourceId;
        // A literal color in the theme has no resource id; its value is the color itself
        if (colorRes == 0) {
            return typedValue.data;
        }
        // Otherwise the attribute pointed at a color resource, which is looked up for this
        // context.
        return ContextCompat.getColor(context, colorRes);
    }
}
