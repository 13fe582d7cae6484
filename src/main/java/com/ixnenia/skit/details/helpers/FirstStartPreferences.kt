package com.ixnenia.skit.details.helpers

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.ixnenia.skit.SkitApplication

internal object FirstStartPreferences {

    // Read on each use, so that it follows the current application's preferences.
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(SkitApplication.getAppContext()) as SharedPreferences

    /**
     * Set it's first app start or not.
     */
    fun setFirstStart(firstStart: Boolean) {
        prefs.edit {
            putBoolean(KEY_FIRST_START, firstStart)
        }
    }

    /**
     * Check it's first app start or not.
     */
    fun isFirstStart(): Boolean {
        // Until the flag is stored, it is the first start.
        return prefs.getBoolean(KEY_FIRST_START, true)
    }

    /**
     * Stored in the same default preferences file as AppPreferences, so keys share one namespace.
     */
    private const val KEY_FIRST_START = "KEY_FIRST_START"

}
