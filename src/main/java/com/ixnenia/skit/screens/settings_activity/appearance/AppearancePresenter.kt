/*
 * Drives the appearance settings screen. Construction finds the theme, accent-colour and reset
 * preferences in the given fragment and attaches listeners to them, and each listener receives
 * this presenter. The presenter can swap another fragment into the settings frame, and it can show
 * a short "updating" snackbar whose callback also receives the presenter. Clicking in the theme
 * picker triggers that snackbar.
 */
package com.ixnenia.skit.screens.settings_activity.appearance

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.theme.picker.ThemePickerFragment
import com.google.android.material.snackbar.Snackbar
import com.ixnenia.siga.pickers.color.ColorPickerPreference
import com.ixnenia.skit.R
import com.ixnenia.skit.ResourceIds
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.base.preferences.PremiumPreference
import com.ixnenia.skit.details.helpers.AppNavigator

class AppearancePresenter(val activity: BaseActivity, private val fragment: PreferenceFragmentCompat) : AppearanceSettingsView {

    private lateinit var themeNightMode: PremiumPreference
    lateinit var accentColorPreference: ColorPickerPreference

    private lateinit var otherReset: Preference

    init {
        initPreferences()
    }

    override fun setActionBarTitle() {
        activity.supportActionBar?.setTitle(R.string.settings_common_appearance_title)
    }

    fun replaceFragment(fragment: Fragment) {
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        transaction.replace(R.id.settingsLayoutFrame, fragment)

        // Adding the transaction to the back stack lets Back pop the replacement and bring the
        // previous settings screen back.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun showUpdatingSnackbar() {
        // The !! throws if the activity has no view with this id. The snackbar is anchored to that
        // frame for LENGTH_SHORT.
        val snackbar = Snackbar.make(activity.findViewById<FrameLayout>(ResourceIds.settingsLayoutFrame)!!, R.string.settings_appearance_other_updating, Snackbar.LENGTH_SHORT)
        snackbar.addCallback(UpdatingSnackbarCallback(this))
        snackbar.show()
    }

    fun initOtherReset() {
        otherReset = fragment.findPreference("appearance_other_reset")!!
        otherReset.onPreferenceClickListener = ResetDataPreferenceListener(this)
    }

    fun initThemeSettings() {
        // One picker instance is created per presenter and handed to the theme click listener.
        val picker = ThemePickerFragment()
        picker.clickListener = { showUpdatingSnackbar() }

        themeNightMode = fragment.findPreference<PremiumPreference>("appearance_interface_theme")!!
        accentColorPreference = fragment.findPreference<ColorPickerPreference>("appearance_interface_color")!!

        // The night-mode entry stays visible but can only be clicked while AppNavigator.instance
        // reports isAvailable. The value is read once, at construction.
        themeNightMode.isEnabled = AppNavigator.instance.isAvailable
        themeNightMode.onPreferenceClickListener = ThemePickerClickListener(this, picker)
        accentColorPreference.onPreferenceChangeListener = AccentColorChangeListener(this)
    }

    fun initPreferences() {
        initThemeSettings()
        initOtherReset()
    }

}
