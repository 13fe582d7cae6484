/*
 * Looks up string resources with the application context, so results follow the app's
 * configuration rather than any single activity's.
 */
package app.files

import androidx.annotation.StringRes
import com.ixnenia.skit.SkitApplication

/**
 * Reads string resources through the application context, for code that holds no context.
 */
object StringProvider {

    fun getString(@StringRes res: Int): String {
        return SkitApplication.getAppContext().getString(res)
    }

}
