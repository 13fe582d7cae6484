/*
 * A preference row that shows the current theme color as a tinted swatch and, when clicked, opens
 * a dialog listing every PickerColor in a wrapping grid. A picked color is stored through
 * ThemeColors.ColorSaveAction and then reported to the preference change listener.
 * onBindViewHolder reads ThemeColors.color on each bind, so the swatch follows the saved color
 * whenever the row is rebound.
 */
package com.ixnenia.penza.pickers.color

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.library.penza.PickerLayoutIds
import app.library.penza.PickerStringIds
import app.library.penza.PickerViewIds
import app.library.penza.ThemeColors
import app.library.penza.adapters.picker.color.ColorAdapter
import app.library.penza.colors.PickerColor
import app.library.penza.helpers.ui.ColorAdapterCallback
import app.library.penza.helpers.ui.DialogCloseListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ColorPickerPreference(context: Context, attributeSet: AttributeSet) : Preference(context, attributeSet) {

    init {
        // The custom layout must contain the colorPickerRoot and colorPickerBackground ids that
        // onBindViewHolder looks up and casts.
        layoutResource = PickerLayoutIds.preference_color_picker
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val selectedColor = ThemeColors.color

        val holderRoot = holder.findViewById(PickerViewIds.colorPickerRoot) as RelativeLayout
        val holderBackground = holder.findViewById(PickerViewIds.colorPickerBackground)

        // selectedColor.color is a color resource id resolved against the context; tinting keeps
        // the background drawable's shape.
        val color = ContextCompat.getColor(context, selectedColor.color)
        holderBackground.background.setTint(color)

        // The root draws no background of its own and takes neither clicks nor focus.
        holderRoot.background = null
        holderRoot.isClickable = false
        holderRoot.isFocusable = false
    }

    override fun onClick() {
        // Runs once a color is chosen through ColorAdapterCallback; the save happens first and the
        // listener's return value is ignored, so the choice is stored even if the listener returns
        // false.
        val onColorPicked: (PickerColor) -> Unit = { pickerColor ->
            val saveAction = ThemeColors.ColorSaveAction()
            saveAction.setColor(pickerColor)
            saveAction.save()
            onPreferenceChangeListener?.onPreferenceChange(this, pickerColor)
        }

        val view = LayoutInflater.from(context).inflate(PickerLayoutIds.dialog_picker_color, null)
        val dialog = MaterialAlertDialogBuilder(context).create()
        dialog.setView(view)
        // The dialog must be shown before its views are looked up, since AlertDialog's content is
        // not installed until then and the !! lookups below would throw.
        dialog.show()

        dialog.findViewById<TextView>(PickerViewIds.dialogPickerColorTitle)!!.text = context.getString(PickerStringIds.settings_picker_color_title)
        dialog.findViewById<MaterialButton>(PickerViewIds.dialogPickerColorClose)!!.setOnClickListener(DialogCloseListener(dialog))

        val colorList = dialog.findViewById<RecyclerView>(PickerViewIds.dialogPickerColorList)!!
        val manager = FlexboxLayoutManager(context)
        manager.m(0)
        if (manager.y != 2) {
            manager.y = 2
            manager.m()
        }
        colorList.layoutManager = manager
        // The list holds each PickerColor constant in declaration order.
        colorList.adapter = ColorAdapter(PickerColor.values().toList(), ColorAdapterCallback(context, dialog, onColorPicked))
    }

}
