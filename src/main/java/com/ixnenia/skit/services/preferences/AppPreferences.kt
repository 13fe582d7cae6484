package com.ixnenia.skit.services.preferences

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.ixnenia.skit.SkitApplication

/**
 * App's SharedPreferences.
 */
internal object AppPreferences {

    /**
     * Read when the object is first used, so appContext must already be set.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(SkitApplication.getAppContext()) as SharedPreferences

    /**
     * Store an int value.
     */
    fun putInt(key: String, value: Int) {
        // edit applies asynchronously by default, so the write is not on disk when this returns.
        prefs.edit {
            putInt(key, value)
        }
    }

    /**
     * Get an int value, 0 if it wasn't stored before.
     */
    fun getInt(key: String, defaultValue: Int = 0): Int {
        // Throws ClassCastException if the key holds a non-int value.
        return prefs.getInt(key, defaultValue)
    }

    /**
     * Store a boolean value.
     */
    fun putBoolean(key: String, value: Boolean) {
        prefs.edit {
            putBoolean(key, value)
        }
    }

    /**
     * Check contains preference.
     */
    fun contains(key: String): Boolean {
        return prefs.contains(key)
    }

    /**
     * Remove preference.
     */
    fun remove(key: String) {
        prefs.edit {
            remove(key)
        }
    }


}
