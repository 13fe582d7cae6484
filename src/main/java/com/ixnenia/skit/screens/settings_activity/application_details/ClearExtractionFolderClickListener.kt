/*
 * Preference click handler that opens the clear-data dialog for the configured extraction folder,
 * anchored to the settings fragment's view, and consumes the click.
 */
package com.ixnenia.skit.screens.settings_activity.application_details

import android.view.View
import androidx.preference.Preference
import com.ixnenia.skit.details.helpers.AppPreferences
import com.ixnenia.skit.details.helpers.DialogFactory

class ClearExtractionFolderClickListener(private val presenter: ApplicationDetailsPresenter) : Preference.OnPreferenceClickListener {

    /**
     * The cast throws if the fragment has no view yet. The folder is read at click time, so a
     * changed setting is used.
     */
    override fun onPreferenceClick(preference: Preference?): Boolean {
        (presenter.fragment.view as View).let { view ->
            DialogFactory.instance.showClearDataDialog(presenter.activity, view, AppPreferences.instance.extractionFolder)
        }
        return true
    }

}
