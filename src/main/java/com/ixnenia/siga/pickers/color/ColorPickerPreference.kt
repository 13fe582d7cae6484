/*
 * A settings preference that shows the current theme color as a tinted swatch and opens a color
 * picker dialog when tapped. The dialog reports back through onColorSelected, which passes the
 * color through ThemeManager's configure, withColor and apply steps and then notifies any change
 * listener. applyApplicationColor takes the same configurator path but picks the color with
 * ThemeManager.colorForApp.
 */
package com.ixnenia.siga.pickers.color

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.ixnenia.skit.R
import app.theme.model.AppColor
import app.theme.ThemeManager
import app.ui.util.tintBackground

class ColorPickerPreference(context: Context, attributeSet: AttributeSet) : Preference(context, attributeSet), ColorPickerDialog.ColorSelectedListener {

    init {
        layoutResource = R.layout.preference_color_picker
    }

    override fun onClick() {
        super.onClick()

        val colorPickerDialog = ColorPickerDialog(context)

        colorPickerDialog.setColorSelectedListener(this)
        colorPickerDialog.show()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // The color is read again on each bind, so the swatch shows whatever color ThemeManager
        // holds at that moment.
        val appColor = ThemeManager.sigaTheme.color

        val root = holder.findViewById(R.id.colorPickerRoot) as RelativeLayout

        val background = holder.findViewById(R.id.colorPickerBackground)
        background.tintBackground(appColor.value)

        // With no background and no click or focus handling on the root, taps are not consumed
        // there and reach the list item, whose click runs onClick.
        root.background = null
        root.isClickable = false
        root.isFocusable = false
    }

    override fun onColorSelected(color: AppColor) {
        val configurator = ThemeManager.configure(context)
        configurator.withColor(color)
        configurator.apply()
        // The listener gets the AppColor object itself as the new value, and only after the theme
        // change has been applied.
        onPreferenceChangeListener?.onPreferenceChange(this, color)
    }

    fun applyApplicationColor(application: String) {
        val configurator = ThemeManager.configure(context)
        configurator.withColor(ThemeManager.colorForApp(application))
        configurator.apply()
    }

}
