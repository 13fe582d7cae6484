package com.ixnenia.skit.screens.settings_activity.analytics

import android.os.Bundle
import android.view.View
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.base.BaseSettingsFragment

class AnalyticsFragment : BaseSettingsFragment() {

    private lateinit var mvpView: ResetSettingsAction

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preferences_analytics)
        mvpView = AnalyticsPresenter(activity as BaseActivity, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mvpView.perform()
    }

}
