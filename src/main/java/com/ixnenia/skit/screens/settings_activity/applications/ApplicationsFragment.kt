/*
 * Shows the applications settings screen by inflating its preference XML, then hands the
 * preference wiring and the action bar title to an ApplicationsPresenter.
 */
package com.ixnenia.skit.screens.settings_activity.applications

import android.os.Bundle
import android.view.View
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.base.BaseSettingsFragment

class ApplicationsFragment : BaseSettingsFragment() {

    private lateinit var presenter: ApplicationsSettingsView

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preferences_applications)
        // This must come after the inflation. The presenter's constructor looks up its preferences
        // by key and throws if any are missing.
        presenter = ApplicationsPresenter(activity as BaseActivity, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setActionBarTitle()
    }

}
