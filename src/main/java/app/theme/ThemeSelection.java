/*
 * Immutable value pairing an app color with a theme option. Both are checked non-null at
 * construction. Equality, hashing and the text form all derive from exactly these two fields, so
 * two selections with equal parts behave the same as map keys or in comparisons.
 */
package app.theme;

import app.theme.model.AppColor;
import app.theme.model.ThemeOption;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeSelection {
    private final AppColor color;
    private final ThemeOption theme;

    public ThemeSelection(AppColor color, ThemeOption theme) {
        Intrinsics.checkParameterIsNotNull(color, "color");
        Intrinsics.checkParameterIsNotNull(theme, "theme");
        this.color = color;
        this.theme = theme;
    }

    public final AppColor getColor() {
        return this.color;
    }

    public final ThemeOption getTheme() {
        return this.theme;
    }

    /**
     * Equal when it is the same instance, or another ThemeSelection whose color and theme both
     * compare equal. Any other type yields false.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ThemeSelection) {
                ThemeSelection other = (ThemeSelection) o;
                if (Intrinsics.areEqual(this.color, other.color) && Intrinsics.areEqual(this.theme, other.theme)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        AppColor appColor = this.color;
        int result = appColor != null ? appColor.hashCode() : 0;
        ThemeOption themeOption = this.theme;
        // Follows the usual 31-multiplier scheme, so equal selections always produce equal hashes,
        // as equals requires.
        return (result * 31) + (themeOption != null ? themeOption.hashCode() : 0);
    }

    public String toString() {
        return "SigaTheme(color=" + this.color + ", theme=" + this.theme + ")";
    }
}
