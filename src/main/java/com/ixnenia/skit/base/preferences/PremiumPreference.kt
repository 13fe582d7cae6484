/*
 * Settings row with its own layout that, on every bind, shows or hides a premium badge from the
 * negated AppNavigator.instance.isAvailable flag and colors the badge text for contrast with the
 * accent color.
 */
package com.ixnenia.skit.base.preferences

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import app.theme.util.ColorUtils
import com.ixnenia.skit.R
import com.ixnenia.skit.details.helpers.AppNavigator
import com.ixnenia.skit.utils.CommonUtilsKt

class PremiumPreference @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) :
    Preference(context, attributeSet) {

    init {
        // Set before binding so onBindViewHolder can find the badge views; the casts below throw
        // if this layout lacks a FrameLayout and a TextView with those ids.
        layoutResource = R.layout.preference_premium
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val preferencePremiumBadge = holder.findViewById(R.id.preferencePremiumBadge) as FrameLayout
        val premiumBadgeText = preferencePremiumBadge.findViewById<View>(R.id.premiumBadgeText) as TextView

        CommonUtilsKt.changeVisibility(preferencePremiumBadge, !AppNavigator.instance.isAvailable)
        premiumBadgeText.setTextColor(ColorUtils.instance.getContrastColor(context, ColorUtils.instance.getAccentColor(context)))
    }

}
