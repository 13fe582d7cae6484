/*
 * Wires up the application-details settings screen. On construction it finds the
 * extraction-folder, clear-folder, measurements-memory and reset preferences by key, and attaches
 * click listeners to three of them; each listener receives this presenter. The folder entry's
 * summary shows the extraction folder stored in AppPreferences.
 */
package com.ixnenia.skit.screens.settings_activity.application_details

import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.details.helpers.AppPreferences

class ApplicationDetailsPresenter(val activity: BaseActivity, internal val fragment: PreferenceFragmentCompat) : ApplicationDetailsSettingsView {

    lateinit var extractionFolder: Preference
    private lateinit var extractionClear: Preference
    lateinit var measurementsMemory: ListPreference

    private lateinit var otherReset: Preference

    init {
        initPreferences()
    }

    override fun setActionBarTitle() {
        activity.supportActionBar?.setTitle(R.string.settings_common_applications_detail_title)
    }

    fun initExtractionPreferences() {
        extractionFolder = fragment.findPreference("details_extraction_folder")!!
        extractionClear = fragment.findPreference("details_extraction_clear_folder")!!

        // The summary is read only once, here, so it shows the stored folder as of when the screen
        // was built. Nothing in this class refreshes it.
        extractionFolder.summary = AppPreferences.instance.extractionFolder
        extractionFolder.onPreferenceClickListener = ExtractionFolderPickerListener(this)
        extractionClear.onPreferenceClickListener = ClearExtractionFolderClickListener(this)
    }

    fun initMeasurementsMemory() {
        measurementsMemory = fragment.findPreference<ListPreference>("details_measurements_memory")!!
    }

    fun initOtherReset() {
        otherReset = fragment.findPreference("details_other_reset")!!
        otherReset.onPreferenceClickListener = ExtractionResetPreferenceListener(this)
    }

    /**
     * Each step throws through !! if its key is absent from the inflated XML, so construction
     * fails on the first missing preference.
     */
    fun initPreferences() {
        initExtractionPreferences()
        initMeasurementsMemory()
        initOtherReset()
    }

}
