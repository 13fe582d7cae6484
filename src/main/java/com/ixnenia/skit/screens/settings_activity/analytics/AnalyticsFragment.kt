/*
 * Shows the analytics settings screen by inflating its preference XML, then hands the preference
 * wiring and the action bar title to an AnalyticsPresenter.
 */
package com.ixnenia.skit.screens.settings_activity.analytics

import android.os.Bundle
import android.view.View
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.base.BaseSettingsFragment

class AnalyticsFragment : BaseSettingsFragment() {

    private lateinit var presenter: AnalyticsSettingsView

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preferences_analytics)
        // This must come after the inflation. The presenter's constructor looks up its preferences
        // by key and throws if any are missing.
        presenter = AnalyticsPresenter(activity as BaseActivity, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setActionBarTitle()
    }

}
