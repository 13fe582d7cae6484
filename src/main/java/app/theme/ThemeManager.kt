/*
 * Holds the app-wide interface theme and accent color in a singleton and persists them in default
 * shared preferences as one string. init must run before anything else: it reads the stored
 * string, falls back to the default setup when nothing is stored, parses the result and builds
 * sigaTheme. The configurer returned by configure writes theme and color straight into the
 * singleton, and its apply saves them and rebuilds sigaTheme. applyTheme layers the current
 * selection onto an activity's theme.
 */
package app.theme

import android.content.Context
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import app.theme.model.AppColor
import app.theme.model.ThemeOption

object ThemeManager {

    /**
     * Both fields must be set before init reads them, otherwise the lateinit access throws.
     */
    class ThemeSetup {

        lateinit var color: AppColor
        lateinit var theme: ThemeOption

        fun withColor(tempColor: AppColor): ThemeSetup {
            this.color = tempColor
            return this
        }

        fun withTheme(tempTheme: ThemeOption): ThemeSetup {
            this.theme = tempTheme
            return this
        }
    }

    class ThemeConfigurer(private val context: Context?) {

        fun withColor(configColor: AppColor): ThemeConfigurer {
            // The singleton changes at once, but sigaTheme and the stored value only change when
            // apply runs.
            ThemeManager.color = configColor
            return this
        }

        fun withTheme(configTheme: ThemeOption): ThemeConfigurer {
            ThemeManager.theme = configTheme
            return this
        }

        fun apply() {
            // Saving happens first and builds its string from the current fields, so the stored
            // and in-memory strings match.
            ThemeManager.savePreferences(context)
            ThemeManager.themeString = ThemeManager.buildThemeString()
            ThemeManager.sigaTheme = ThemeSelection(ThemeManager.color, ThemeManager.theme)
        }

    }

    lateinit var defaultSetup: ThemeSetup
        private set
    lateinit var sigaTheme: ThemeSelection
        private set

    private lateinit var color: AppColor
    private lateinit var theme: ThemeOption
    private lateinit var themeString: String

    fun colorForApp(application: String): AppColor {
        return when (application) {
            "Castro" -> {
                return AppColor.ORANGE_500
            }
            "Skit" -> {
                return AppColor.BLUE_700
            }
            "Rekado" -> {
                return AppColor.LIGHT_BLUE_500
            }
            else -> {
                // Any unrecognized application name falls back to this color.
                AppColor.YELLOW_900
            }
        }
    }

    fun configure(context: Context?): ThemeManager.ThemeConfigurer {
        return ThemeConfigurer(context)
    }

    fun newSetup(): ThemeSetup {
        return ThemeSetup()
    }

    fun init(context: Context, defaultSetup: ThemeSetup) {

        this.defaultSetup = defaultSetup

        themeString = PreferenceManager.getDefaultSharedPreferences(context).getString("PREFERENCE_KEY", "") as String

        // An empty result means nothing was ever saved, so the default setup fills the string
        // before it is parsed.
        if (themeString.isEmpty()) {
            color = defaultSetup.color
            theme = defaultSetup.theme
            themeString = buildThemeString()
        }

        // Parsing runs on both paths, so a stored value always overrides the defaults.
        parseThemeString()

        sigaTheme = ThemeSelection(color, theme)
    }

    fun applyTheme(activity: AppCompatActivity) {

        val activityTheme = activity.theme

        activityTheme.applyStyle(sigaTheme.theme.style, true)
        // The color style is applied after the theme style with force set, so it wins where both
        // define an attribute.
        activityTheme.applyStyle(sigaTheme.color.style, true)
    }

    private fun savePreferences(context: Context?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("PREFERENCE_KEY", buildThemeString()).apply()
    }

    // Stored as "<theme id>:<color id>"
    private fun buildThemeString(): String {
        return "${theme.id}:${color.id}"
    }

    private fun parseThemeString() {

        // A stored "<theme id>:<color id>" splits into two parts, and dropLastWhile removes only
        // trailing empty pieces. The second index assumes that both parts are present.
        val themeList = themeString.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        theme = ThemeOption.fromId(themeList[0])
        color = AppColor.fromId(themeList[1])
    }
}
