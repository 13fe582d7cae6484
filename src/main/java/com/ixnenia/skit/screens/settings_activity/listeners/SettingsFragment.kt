/*
 * Main settings screen. It loads the top-level preferences from XML, creates its presenter, and
 * once the view exists asks the presenter to set the action bar title.
 */
package com.ixnenia.skit.screens.settings_activity.listeners

import android.os.Bundle
import android.view.View
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.base.BaseSettingsFragment

class SettingsFragment : BaseSettingsFragment() {

    private lateinit var presenter: SettingsView

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preferences_main)
        // The presenter is created after the preferences are added and is held through its
        // SettingsView type. The cast throws if the host is not a BaseActivity.
        presenter = SettingsPresenter(activity as BaseActivity, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs after onCreatePreferences, so the lateinit presenter is already
        // assigned here.
        presenter.setActionBarTitle()
    }

}
