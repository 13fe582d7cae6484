/*
 * Shows a title and content pair read from XML attributes, hides itself when either is empty, and
 * can copy the content to the clipboard on a long press. The content setter updates the text and
 * visibility on every assignment, including the one made during init when the styled attribute is
 * read.
 */
package com.ixnenia.magta.widgets

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.library.magta.LayoutIds
import app.library.magta.StringIds
import app.library.magta.StyleableIds
import app.library.magta.ViewIds
import app.shared.common.extensions.notEmpty

/**
 * JvmOverloads generates the Java constructors that layout inflation calls with a context and
 * attribute set.
 */
class DataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttrStyle: Int = 0,
    defAttrRes: Int = 0
) : LinearLayout(context, attrs, defAttrStyle, defAttrRes) {

    var title: String? = null
    /**
     * Non-empty text fills the content view and shows the widget; null or empty hides the whole
     * widget with GONE.
     */
    var content: String? = null
        set(value) {
            field = value

            when {
                value.notEmpty() -> {
                    findViewById<TextView>(ViewIds.dataViewContent).text = value
                    visibility = View.VISIBLE
                }
                else -> {
                    visibility = View.GONE
                    removeView(this)
                }
            }
        }
    /**
     * Only read in init while attrs is present, so changing it afterwards does not add or remove
     * the long-press listener.
     */
    var canBeCopied: Boolean = true

    init {
        // Inflating with this as root attaches the layout's children here and returns this widget,
        // so view is the DataView itself.
        val view = LayoutInflater.from(context).inflate(LayoutIds.widget_data, this)

        if (attrs != null) {
            val typed = context.obtainStyledAttributes(attrs, StyleableIds.DataView, 0, 0)
            title = typed.getString(StyleableIds.DataView_dataTitle)
            // Assigning through the property runs the setter, so content text and visibility are
            // already set before the combined check below.
            content = typed.getString(StyleableIds.DataView_dataContent)
            canBeCopied = typed.getBoolean(StyleableIds.DataView_canBeCopied, true)
            typed.recycle()

            // Both must be non-empty; a missing title hides the widget even when content is
            // present.
            when {
                title.notEmpty() && content.notEmpty() -> {
                    findViewById<TextView>(ViewIds.dataViewTitle).text = title
                    findViewById<TextView>(ViewIds.dataViewContent).text = content
                }
                else -> {
                    visibility = View.GONE
                    removeView(this)
                }
            }

            if (canBeCopied) {
                // Content is read when the press happens, so later assignments are what gets
                // copied; the listener returns true even when content is null, consuming the
                // press.
                view.setOnLongClickListener {
                    content?.let {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The copied text serves as both the clip label and the clip text.
                        val clip = ClipData.newPlainText(it, it)
                        clipboard.setPrimaryClip(clip)

                        Toast.makeText(context, context.getString(StringIds.helper_information_copied, it), Toast.LENGTH_SHORT).show()
                    }

                    true
                }
            }
        }
    }
}
