/*
 * Shows a titleless dialog with a four-column grid of every AppColor. Each swatch is tinted with
 * its colour, and the one that matches ThemeManager's current colour is marked. The caller sets a
 * ColorSelectedListener before the user taps. A swatch tap dismisses the dialog and then reports
 * the colour, while the close button only dismisses it.
 */
package com.ixnenia.siga.pickers.color

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.theme.ThemeManager
import app.theme.model.AppColor
import app.ui.util.tintBackground
import com.google.android.material.button.MaterialButton
import com.ixnenia.skit.R

/**
 * Grid of every AppColor as a swatch, the current one marked. A tap closes the dialog and hands
 * the colour to the ColorSelectedListener.
 */
class ColorPickerDialog(context: Context) : AppCompatDialog(context) {

    interface ColorSelectedListener {
        fun onColorSelected(color: AppColor)
    }

    /**
     * This listener is optional; when it is null, a tap only closes the dialog.
     */
    private var colorSelectedListener: ColorSelectedListener? = null

    init {
        // Window features must be requested before any content is set, so this runs in init, ahead
        // of setContentView in onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    fun setColorSelectedListener(listener: ColorSelectedListener) {
        colorSelectedListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_picker_color)

        // The !! turns a view missing from the layout into an immediate crash when the dialog is
        // created.
        findViewById<MaterialButton>(R.id.dialogPickerColorClose)!!.setOnClickListener { dismiss() }

        val colorList = findViewById<RecyclerView>(R.id.dialogPickerColorList)!!
        // The grid has four columns, so the four current colours fill a single row.
        colorList.layoutManager = GridLayoutManager(context, 4)
        colorList.adapter = ColorAdapter(AppColor.values().toList())
    }

    private inner class ColorAdapter(private val colors: List<AppColor>) : RecyclerView.Adapter<ColorAdapter.ColorHolder>() {

        inner class ColorHolder(view: View) : RecyclerView.ViewHolder(view) {
            val root: View = view.findViewById<View>(R.id.colorPickerRoot)!!
            val background: View = view.findViewById<View>(R.id.colorPickerBackground)!!
            val selected: View = view.findViewById<View>(R.id.colorPickerBackgroundSelected)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorHolder {
            return ColorHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_picker_color, parent, false))
        }

        override fun getItemCount(): Int = colors.size

        override fun onBindViewHolder(holder: ColorHolder, position: Int) {
            val color = colors[position]

            // Each swatch gets its own drawable state, so one tint does not recolour the others.
            holder.background.background.mutate()
            holder.background.tintBackground(color.value)
            // The mark is worked out again on every bind, so a recycled holder does not keep the
            // mark of an earlier colour.
            holder.selected.visibility = if (color == ThemeManager.sigaTheme.color) View.VISIBLE else View.GONE
            holder.root.setOnClickListener {
                // Because dismiss runs first, the listener runs while the dialog is already
                // closing.
                dismiss()
                colorSelectedListener?.onColorSelected(color)
            }
        }
    }
}
