/*
 * Wires up the analytics preference screen. On construction it finds the measurements-memory list
 * and the reset entry in the fragment by key, and attaches a ResetSettingsPreferenceListener,
 * which receives this presenter, to the reset entry. On request it sets the action bar title,
 * which is skipped when the activity has no support action bar.
 */
package com.ixnenia.skit.screens.settings_activity.analytics

import androidx.preference.ListPreference
import androidx.preference.Preference
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.base.BaseSettingsFragment

class AnalyticsPresenter(val activity: BaseActivity, private val fragment: BaseSettingsFragment) : AnalyticsSettingsView {

    lateinit var measurementsMemory: ListPreference
    private lateinit var otherReset: Preference

    init {
        initPreferences()
    }

    override fun setActionBarTitle() {
        activity.supportActionBar?.setTitle(R.string.settings_common_analytics_title)
    }

    fun initMeasurementsMemory() {
        // The !! throws if the inflated XML has no preference with this key.
        measurementsMemory = fragment.findPreference<ListPreference>("analytics_measurements_memory")!!
    }

    fun initOtherReset() {
        otherReset = fragment.findPreference("analytics_other_reset")!!
        otherReset.onPreferenceClickListener = ResetSettingsPreferenceListener(this)
    }

    fun initPreferences() {
        initMeasurementsMemory()
        initOtherReset()
    }

}
