/*
 * Wires up the applications settings screen. Construction finds the sort-mode list, the
 * displayHideSkit checkbox and the reset entry by key. It then attaches a
 * DefaultSettingsPreferenceListener, which receives this presenter, to the reset entry.
 */
package com.ixnenia.skit.screens.settings_activity.applications

import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity

class ApplicationsPresenter(val activity: BaseActivity, private val fragment: PreferenceFragmentCompat) : ApplicationsSettingsView {

    lateinit var displaySortMode: ListPreference
    lateinit var displayHideSkit: CheckBoxPreference

    private lateinit var otherReset: Preference

    init {
        initPreferences()
    }

    override fun setActionBarTitle() {
        // No title is set when the activity has no support action bar.
        activity.supportActionBar?.setTitle(R.string.settings_common_applications_title)
    }

    fun initDisplayPreferences() {
        displaySortMode = fragment.findPreference<ListPreference>("applications_displaying_sort_mode")!!
        // Each lookup is cast to the declared preference type, and the !! throws if the key is
        // missing from the inflated XML.
        displayHideSkit = fragment.findPreference<CheckBoxPreference>("applications_displaying_hide_skit")!!
    }

    fun initOtherReset() {
        otherReset = fragment.findPreference("applications_other_reset")!!
        otherReset.onPreferenceClickListener = DefaultSettingsPreferenceListener(this)
    }

    fun initPreferences() {
        initDisplayPreferences()
        initOtherReset()
    }

}
