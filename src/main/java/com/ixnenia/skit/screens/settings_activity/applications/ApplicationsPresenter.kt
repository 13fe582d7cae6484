package com.ixnenia.skit.screens.settings_activity.applications

import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity

class ApplicationsPresenter(private val activity: BaseActivity, private val fragment: PreferenceFragmentCompat) : DefaultSettingsAction {

    private lateinit var displaySortMode: ListPreference
    private lateinit var displayHideSkit: CheckBoxPreference

    private lateinit var otherReset: Preference

    init {
        initPreferences()
    }

    override fun perform() {
        activity.supportActionBar?.setTitle(R.string.settings_common_applications_title)
    }

    fun initDisplayPreferences() {
        displaySortMode = fragment.findPreference("applications_displaying_sort_mode") as ListPreference
        displayHideSkit = fragment.findPreference("applications_displaying_hide_skit") as CheckBoxPreference
    }

    fun initOtherReset() {
        otherReset = fragment.findPreference("applications_other_reset")
        otherReset.onPreferenceClickListener = DefaultSettingsPreferenceListener(this)
    }

    fun initPreferences() {
        initDisplayPreferences()
        initOtherReset()
    }

}
