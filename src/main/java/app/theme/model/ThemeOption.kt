/*
 * Lists the three interface themes with their stored ids and overlay styles.
 */
package app.theme.model

import androidx.annotation.StyleRes
import com.ixnenia.skit.R

/**
 * Interface themes. The style is an overlay that ThemeManager.applyTheme puts over the activity
 * theme; the id is what the preferences store.
 */
enum class ThemeOption(val id: String, @StyleRes val style: Int) {

    WHITE("white", R.style.ThemeOverlay_Skit_White),
    DARK("dark", R.style.ThemeOverlay_Skit_Dark),
    BLACK("black", R.style.ThemeOverlay_Skit_Black);

    companion object {

        /**
         * Throws NoSuchElementException when no id matches, null included, so a stored id must
         * equal one of these.
         */
        fun fromId(id: String?): ThemeOption = values().first { it.id == id }
    }
}
