/*
 * Shows the appearance settings screen by inflating its preference XML, then hands the preference
 * wiring and the action bar title to an AppearancePresenter.
 */
package com.ixnenia.skit.screens.settings_activity.appearance

import android.os.Bundle
import android.view.View
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.base.BaseSettingsFragment

class AppearanceFragment : BaseSettingsFragment() {

    private lateinit var presenter: AppearanceSettingsView

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preferences_appearance)
        // This must come after the inflation. The presenter's constructor looks up its preferences
        // by key and throws if any are missing.
        presenter = AppearancePresenter(activity as BaseActivity, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setActionBarTitle()
    }

}
