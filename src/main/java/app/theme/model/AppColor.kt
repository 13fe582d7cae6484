/*
 * Lists the accent colours, each with its stored id, its overlay style and the colour that a
 * swatch shows.
 */
package app.theme.model

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.ixnenia.skit.R

/**
 * Accent colours. The style is an overlay that sets the accent; value is the colour resource the
 * swatches show.
 */
enum class AppColor(val id: String, @StyleRes val style: Int, @ColorRes val value: Int) {

    BLUE_700("blue_700", R.style.ThemeOverlay_Skit_Color_Blue700, R.color.colorBlue700),
    LIGHT_BLUE_500("light_blue_500", R.style.ThemeOverlay_Skit_Color_LightBlue500, R.color.colorLightBlue500),
    ORANGE_500("orange_500", R.style.ThemeOverlay_Skit_Color_Orange500, R.color.colorOrange500),
    YELLOW_900("yellow_900", R.style.ThemeOverlay_Skit_Color_Yellow900, R.color.colorYellow900);

    companion object {

        /**
         * Does a linear search by id. An unknown or null id throws NoSuchElementException:
         * fromId("orange_500") gives ORANGE_500, while fromId("red") throws.
         */
        fun fromId(id: String?): AppColor = values().first { it.id == id }
    }
}
