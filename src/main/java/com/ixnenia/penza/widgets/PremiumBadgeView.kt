/*
 * A badge that inflates its layout into itself on construction, colors its title from the current
 * theme, and forwards clicks on its root frame to a supplied lambda. Every constructor calls
 * initView, so the child views exist before setClickListener is used.
 */
package com.ixnenia.penza.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.library.penza.PickerLayoutIds
import app.library.penza.PickerViewIds
import app.library.penza.helpers.ui.ThemeAttrs

class PremiumBadgeView : RelativeLayout {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }

    fun initView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(PickerLayoutIds.view_premium_badge, this)

        // The color is resolved once at inflation, so a later theme change is not reflected until
        // the view is recreated.
        findViewById<TextView>(PickerViewIds.premiumBadgeTitle).setTextColor(ThemeAttrs.resolveColor(context, ThemeAttrs.colorAttr(context)))
    }

    fun setClickListener(clickListener: () -> Unit) {
        // Each call replaces the previous listener on the frame, wrapping the lambda in
        // ClickCallback.
        findViewById<FrameLayout>(PickerViewIds.premiumBadgeLayoutRoot).setOnClickListener(ClickCallback(clickListener))
    }

}
