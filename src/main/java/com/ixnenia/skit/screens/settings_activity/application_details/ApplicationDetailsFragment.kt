/*
 * Shows the application-details settings screen by inflating its preference XML, then hands the
 * preference wiring and the action bar title to an ApplicationDetailsPresenter.
 */
package com.ixnenia.skit.screens.settings_activity.application_details

import android.os.Bundle
import android.view.View
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.base.BaseSettingsFragment

class ApplicationDetailsFragment : BaseSettingsFragment() {

    private lateinit var presenter: ApplicationDetailsSettingsView

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preferences_application_details)
        // This must come after the inflation. The presenter's constructor looks up its preferences
        // by key and throws if any are missing.
        presenter = ApplicationDetailsPresenter(activity as BaseActivity, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setActionBarTitle()
    }

}
