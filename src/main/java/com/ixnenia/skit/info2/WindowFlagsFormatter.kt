package com.ixnenia.skit.info2

import androidx.annotation.StringRes
import com.ixnenia.skit.R
import com.ixnenia.skit.SkitApplication
import app.files.StringProvider

object WindowFlagsFormatter {

    /**
     * Each of the four raw bits is tested on its own, so several labels can appear together.
     * Returns null when none of them is set.
     */
    fun describeWindowFlags(mask: Int): String? {
        val builder = StringBuilder()

        if (mask and 0x1 == 0x1) {
            builder.append(formatPlaceholder(R.string.service_flag_stop_with_task))
        }

        if (mask and 0x2 == 0x2) {
            builder.append(formatPlaceholder(R.string.service_flag_isolated_process))
        }

        if (mask and 0x40000000 == 0x40000000) {
            builder.append(formatPlaceholder(R.string.service_flag_single_user))
        }

        if (mask and 0x4 == 0x4) {
            builder.append(formatPlaceholder(R.string.service_flag_external_service))
        }

        return if (builder.isNotEmpty()) {
            builder.toString().trim().removeSuffix(",")
        } else {
            null
        }
    }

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
        return "${SkitApplication.getAppContext().getString(R.string.helper_components_placeholder, StringProvider.getString(res))} "
    }

}
