/*
 * Small view helpers: dp-to-pixel conversions based on the context's display metrics, and tinting
 * of backgrounds, image views and floating action button icons with colors resolved through
 * ColorUtils.
 */
package app.ui.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import app.ids.settings.ColorResources
import app.theme.util.ColorUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Convert dp to pixels
 */
fun dpToPx(dp: Float, context: Context?): Int {
    return context?.let {
        val r = it.resources
        // applyDimension multiplies by the display density and toInt truncates, so 10 dp at
        // density 2.625 gives 26.25 and returns 26.
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            r.displayMetrics
        ).toInt()
    } as Int
}

/**
 * Convert dp to pixels
 */
fun dpToPx(dp: Int, context: Context?): Int {
    return context?.let {
        val r = it.resources
        // Same conversion for an Int dp value, widened to Float first.
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            r.displayMetrics
        ).toInt()
    } as Int
}

/**
 * Convert dp to pixels rounding
 */
fun dpToPxRounded(dp: Float, context: Context?): Int {
    return context?.let {
        val r = it.resources
        // Rounds instead of truncating: 1.5 dp at density 3 is 4.5, which returns 5 here but 4
        // from dpToPx.
        Math.round(dp * r.displayMetrics.density)
    } as Int
}

/**
 * Tints the view's background
 */
fun View.tintBackground(@ColorRes colorRes: Int) {
    val drawable = background
    // Tints the existing background drawable in place with the resolved color value of colorRes.
    DrawableCompat.setTint(drawable, ColorUtils.instance.resolveColor(context, colorRes))
}

/**
 * Auto tint for icons, buttons and backgrounds
 */
fun View.applyThemeTint(dark: Boolean) {
    // dark selects black; any other value selects white.
    val color = if (dark) {
        ColorResources.colorBlack
    } else {
        ColorResources.colorWhite
    }

    // ImageViews get the tint on their image through a tint list; every other view has its
    // background drawable tinted instead.
    when (this) {
        is ImageView -> {
            ImageViewCompat.setImageTintList(
                this,
                ColorStateList.valueOf(
                    ColorUtils.instance.resolveColor(
                        this.context,
                        color
                    )
                )
            )
        }
        else -> {
            val drawable = background
            DrawableCompat.setTint(
                drawable,
                ColorUtils.instance.resolveColor(
                    context,
                    color
                )
            )
        }
    }
}

/**
 * Sets and tints the FloatingActionButton drawable
 */
fun FloatingActionButton.tintFabIcon() {
    val drawable = drawable

    // mutate keeps the color filter from spreading to other drawables that share the same state;
    // MULTIPLY with the contrast color of the accent color sets the icon's tint.
    drawable.mutate().setColorFilter(
        ColorUtils.instance.getContrastColor(
            context,
            ColorUtils.instance.getAccentColor(context)
        ),
        PorterDuff.Mode.MULTIPLY
    )

    setImageDrawable(drawable)
}
