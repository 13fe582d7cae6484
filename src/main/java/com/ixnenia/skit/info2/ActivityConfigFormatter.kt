/*
 * Turns ActivityInfo and soft-input values into localized, readable text. Bit-mask inputs are
 * scanned flag by flag. Each match is rendered through formatPlaceholder and appended to a
 * StringBuilder, and the trailing separator is cut off at the end. Single-value inputs map through
 * when blocks to string resources. Labels are read through StringProvider, and the placeholder
 * wrapper also reads through the application context, so both must be usable before any call.
 * Values with no known label give null rather than an empty string.
 */
package com.ixnenia.skit.info2

import android.content.pm.ActivityInfo
import android.view.WindowManager
import androidx.annotation.StringRes
import com.ixnenia.skit.R
import com.ixnenia.skit.SkitApplication
import app.files.StringProvider

object ActivityConfigFormatter {

    /**
     * Tests each flag as (mask and flag) == flag, since the infix and binds tighter than ==.
     * Output order follows the if chain, not bit order: CONFIG_ORIENTATION or CONFIG_LOCALE gives
     * the locale label before the orientation label. A mask of 0, or one holding only unlisted
     * bits, returns null.
     */
    fun describeConfigChanges(mask: Int): String? {
        val builder = StringBuilder()

        if (mask and ActivityInfo.CONFIG_FONT_SCALE == ActivityInfo.CONFIG_FONT_SCALE) {
            builder.append(formatPlaceholder(R.string.activity_config_changes_font_scale))
        }

        if (mask and ActivityInfo.CONFIG_MCC == ActivityInfo.CONFIG_MCC) {
            builder.append(formatPlaceholder(R.string.activity_config_changes_mcc))
        }

        if (mask and ActivityInfo.CONFIG_MNC == ActivityInfo.CONFIG_MNC) {
            builder.append(formatPlaceholder(R.string.activity_config_changes_mnc))
        }

        if (mask and ActivityInfo.CONFIG_LOCALE == ActivityInfo.CONFIG_LOCALE) {
            builder.append(formatPlaceholder(R.string.activity_config_changes_locale))
        }

        if (mask and ActivityInfo.CONFIG_KEYBOARD == ActivityInfo.CONFIG_KEYBOARD) {
            builder.append(formatPlaceholder(R.string.activity_config_changes_keyboard))
        }

        if (mask and ActivityInfo.CONFIG_KEYBOARD_HIDDEN == ActivityInfo.CONFIG_KEYBOARD_HIDDEN) {
            builder.append(formatPlaceholder(R.string.activity_config_changes_hidden_keyboard))
        }

        if (mask and ActivityInfo.CONFIG_ORIENTATION == ActivityInfo.CONFIG_ORIENTATION) {
            builder.append(formatPlaceholder(R.string.activity_config_changes_orientation))
        }

        if (mask and ActivityInfo.CONFIG_SCREEN_LAYOUT == ActivityInfo.CONFIG_SCREEN_LAYOUT) {
            builder.append(formatPlaceholder(R.string.activity_config_changes_screen_layout))
        }

        if (mask and ActivityInfo.CONFIG_DENSITY == ActivityInfo.CONFIG_DENSITY) {
            builder.append(formatPlaceholder(R.string.activity_config_changes_density))
        }

        if (mask and ActivityInfo.CONFIG_LAYOUT_DIRECTION == ActivityInfo.CONFIG_LAYOUT_DIRECTION) {
            builder.append(formatPlaceholder(R.string.activity_config_changes_layout_direction))
        }

        if (mask and ActivityInfo.CONFIG_COLOR_MODE == ActivityInfo.CONFIG_COLOR_MODE) {
            builder.append(formatPlaceholder(R.string.activity_config_changes_color_mode))
        }

        // trim drops the space formatPlaceholder adds after the last entry, and removeSuffix then
        // strips one trailing comma if the formatted text ends in one.
        return if (builder.isNotEmpty()) {
            builder.toString().trim().removeSuffix(",")
        } else {
            null
        }
    }

    /**
     * Returns null for both null and "", so a missing value and an empty one are treated alike;
     * whitespace-only strings pass through unchanged.
     */
    fun nullIfEmpty(string: String?): String? {
        return string.takeUnless { it.isNullOrEmpty() }
    }

    fun describeBoolean(bool: Boolean): String {
        val boolean = when (bool) {
            true -> R.string.helper_yes
            false -> R.string.helper_no
        }

        return StringProvider.getString(boolean)
    }

    /**
     * Covers only the four listed launch modes; any other value returns null.
     */
    fun describeLaunchMode(mode: Int): String? {
        return when (mode) {
            ActivityInfo.LAUNCH_MULTIPLE -> StringProvider.getString(R.string.activity_launch_mode_multiple)
            ActivityInfo.LAUNCH_SINGLE_TOP -> StringProvider.getString(R.string.activity_launch_mode_single_top)
            ActivityInfo.LAUNCH_SINGLE_TASK -> StringProvider.getString(R.string.activity_launch_mode_single_task)
            ActivityInfo.LAUNCH_SINGLE_INSTANCE -> StringProvider.getString(R.string.activity_launch_mode_single_instance)
            else -> null
        }
    }

    /**
     * Keeps the text after the final dot, so "a.b.MainActivity" becomes "MainActivity". A string
     * without a dot comes back whole, and one ending in a dot yields "".
     */
    fun substringAfterLastDot(string: String): String {
        return string.substringAfterLast(".")
    }

    /**
     * Some constants share one label: PORTRAIT and SENSOR_PORTRAIT, USER and FULL_USER, SENSOR and
     * FULL_SENSOR. UNSPECIFIED uses the generic unspecified label, and any value not listed
     * returns null.
     */
    fun describeOrientation(orientation: Int): String? {
        return when (orientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> StringProvider.getString(R.string.activity_orientation_landscape)
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT -> StringProvider.getString(R.string.activity_orientation_portrait)
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE -> StringProvider.getString(R.string.activity_orientation_sensor_landscape)
            ActivityInfo.SCREEN_ORIENTATION_NOSENSOR -> StringProvider.getString(R.string.activity_orientation_no_sensor)
            ActivityInfo.SCREEN_ORIENTATION_USER,
            ActivityInfo.SCREEN_ORIENTATION_FULL_USER -> StringProvider.getString(R.string.activity_orientation_user)
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> StringProvider.getString(R.string.activity_orientation_reserve_landscape)
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT -> StringProvider.getString(R.string.activity_orientation_reserve_portrait)
            ActivityInfo.SCREEN_ORIENTATION_LOCKED -> StringProvider.getString(R.string.activity_orientation_locked)
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED -> StringProvider.getString(R.string.helper_unspecified)
            ActivityInfo.SCREEN_ORIENTATION_BEHIND -> StringProvider.getString(R.string.activity_orientation_behind)
            ActivityInfo.SCREEN_ORIENTATION_SENSOR,
            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR -> StringProvider.getString(R.string.activity_orientation_sensor)
            else -> null
        }
    }

    /**
     * Each masked field is compared by equality, so at most one adjust label and one state label
     * can appear. For example, 0x12 splits into adjust 0x10 (resize) and state 0x02 (hidden).
     * Unspecified fields are 0 and match nothing, so a mode with both fields unspecified returns
     * null. Bits outside both masks, such as the forward-navigation flag, are ignored.
     */
    fun describeSoftInputMode(mode: Int): String? {
        val builder = StringBuilder()

        // Adjust and state modes are values inside their own masks, not single bits
        val adjust = mode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
        val state = mode and WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE

        if (adjust == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
            builder.append(formatPlaceholder(R.string.activity_soft_input_method_adjust_nothing))
        }

        if (adjust == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) {
            builder.append(formatPlaceholder(R.string.activity_soft_input_method_adjust_pan))
        }

        if (adjust == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            builder.append(formatPlaceholder(R.string.activity_soft_input_method_adjust_resize))
        }

        if (state == WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN) {
            builder.append(formatPlaceholder(R.string.activity_soft_input_method_state_always_hidden))
        }

        if (state == WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE) {
            builder.append(formatPlaceholder(R.string.activity_soft_input_method_state_always_visible))
        }

        if (state == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            builder.append(formatPlaceholder(R.string.activity_soft_input_method_state_hidden))
        }

        if (state == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE) {
            builder.append(formatPlaceholder(R.string.activity_soft_input_method_state_visible))
        }

        if (state == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED) {
            builder.append(formatPlaceholder(R.string.activity_soft_input_method_unchanged))
        }

        return if (builder.isNotEmpty()) {
            builder.toString().trim().removeSuffix(",")
        } else {
            null
        }
    }

    /**
     * Puts the resolved label into the helper_components_placeholder format through the
     * application context and appends a space. That space separates entries while building, and
     * the callers trim it off the end.
     */
    private fun formatPlaceholder(@StringRes res: Int): String {
        return "${SkitApplication.getAppContext().getString(R.string.helper_components_placeholder, StringProvider.getString(res))} "
    }

}
