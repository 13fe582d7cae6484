/*
 * Turns a service's flag mask into a readable list of labels, and offers two helpers that split a
 * dotted name at its last dot. Each set flag adds one label, formatted through a placeholder
 * string resource and followed by a space. The joined text is trimmed and loses any final comma,
 * and a mask with none of the four flags gives null instead of an empty string.
 */
package com.ixnenia.skit.info2

import android.content.pm.ServiceInfo
import androidx.annotation.StringRes
import com.ixnenia.skit.R
import com.ixnenia.skit.SkitApplication
import app.files.StringProvider

object ServiceFlagsFormatter {

    /**
     * Each of the four raw bits is tested on its own, so several labels can appear together.
     * Returns null when none of them is set.
     */
    fun describeServiceFlags(mask: Int): String? {
        val builder = StringBuilder()

        if (mask and ServiceInfo.FLAG_STOP_WITH_TASK == ServiceInfo.FLAG_STOP_WITH_TASK) {
            builder.append(formatPlaceholder(R.string.service_flag_stop_with_task))
        }

        if (mask and ServiceInfo.FLAG_ISOLATED_PROCESS == ServiceInfo.FLAG_ISOLATED_PROCESS) {
            builder.append(formatPlaceholder(R.string.service_flag_isolated_process))
        }

        if (mask and ServiceInfo.FLAG_SINGLE_USER == ServiceInfo.FLAG_SINGLE_USER) {
            builder.append(formatPlaceholder(R.string.service_flag_single_user))
        }

        if (mask and ServiceInfo.FLAG_EXTERNAL_SERVICE == ServiceInfo.FLAG_EXTERNAL_SERVICE) {
            builder.append(formatPlaceholder(R.string.service_flag_external_service))
        }

        return if (builder.isNotEmpty()) {
            // trim runs first so the last label's trailing space is gone and removeSuffix can see
            // a final comma; e.g. if two labels render as "A, B, " the result is "A, B".
            builder.toString().trim().removeSuffix(",")
        } else {
            null
        }
    }

    /**
     * Keeps the text after the last dot, e.g. "a.b.C" gives "C"; without a dot the whole string is
     * returned.
     */
    fun substringAfterLastDot(string: String): String {
        return string.substringAfterLast(".")
    }

    /**
     * Keeps the text before the last dot, e.g. "a.b.C" gives "a.b"; without a dot the string is
     * unchanged.
     */
    fun substringBeforeLastDot(string: String): String {
        return string.substringBeforeLast(".")
    }

    private fun formatPlaceholder(@StringRes res: Int): String {
        // The placeholder is read through the application context, so this works outside any
        // activity; the trailing space separates consecutive labels before the final trim.
        return "${SkitApplication.getAppContext().getString(R.string.helper_components_placeholder, StringProvider.getString(res))} "
    }

}
