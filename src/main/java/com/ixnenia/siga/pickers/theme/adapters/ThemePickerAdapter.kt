/*
 * Draws each ThemeOption as a small preview card whose colours come from that option's overlay
 * style, not from the current screen theme. The card that matches ThemeManager's current theme is
 * marked. Taps go to the onThemeClick function, which is left to apply the theme.
 */
package com.ixnenia.siga.pickers.theme.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.theme.ThemeManager
import app.theme.model.ThemeOption
import com.ixnenia.skit.R

/**
 * Grid of theme previews: each card shows the theme's background, navigation bar and text colours
 * read from its style; the current theme is marked. A tap hands the option to onThemeClick.
 */
class ThemePickerAdapter(private val themes: List<ThemeOption>, private val onThemeClick: (ThemeOption) -> Unit) : RecyclerView.Adapter<ThemePickerAdapter.ThemeHolder>() {

    class ThemeHolder(view: View) : RecyclerView.ViewHolder(view) {
        val preview: View = view.findViewById<View>(R.id.themePickerPreview)!!
        val background: View = view.findViewById<View>(R.id.themePickerBackground)!!
        val navigation: View = view.findViewById<View>(R.id.themePickerNavigation)!!
        val navigationText: TextView = view.findViewById<TextView>(R.id.themePickerPreviewNavigationText)!!
        val selected: View = view.findViewById<View>(R.id.themePickerSelected)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeHolder {
        return ThemeHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_picker_theme, parent, false))
    }

    override fun getItemCount(): Int = themes.size

    override fun onBindViewHolder(holder: ThemeHolder, position: Int) {
        val theme = themes[position]

        // Attributes in ascending id order: android:colorBackground, android:textColorPrimary, colorBackgroundSecondary
        val colors = holder.itemView.context.obtainStyledAttributes(theme.style, intArrayOf(android.R.attr.colorBackground, android.R.attr.textColorPrimary, R.attr.colorBackgroundSecondary))
        // An attribute the style lacks reads as 0, which is a fully transparent colour.
        holder.background.setBackgroundColor(colors.getColor(0, 0))
        holder.navigationText.setTextColor(colors.getColor(1, 0))
        holder.navigation.setBackgroundColor(colors.getColor(2, 0))
        // The TypedArray has to be recycled after its last read, and reading from it after this
        // line throws.
        colors.recycle()

        // Every bind sets the mark again, so a reused card never keeps the mark of another theme.
        holder.selected.visibility = if (theme == ThemeManager.sigaTheme.theme) View.VISIBLE else View.GONE
        // The whole preview is the tap target, and the callback receives the option rather than
        // its position.
        holder.preview.setOnClickListener { onThemeClick(theme) }
    }
}
