/*
 * The NestedScrollView version of the same behavior: the activity's action bar gets elevation
 * whenever the content can still scroll upward and none at the top. setInstance has to run before
 * any scroll, since activity is lateinit and supportActionBar is unwrapped with !!.
 */
package com.ixnenia.penza.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import app.shared.common.extensions.toDp

class ElevationScrollView : NestedScrollView {

    lateinit var activity: AppCompatActivity

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // Checked on every scroll change, so elevation resets as soon as the top is reached.
        if (canScrollVertically(-1)) {
            activity.supportActionBar!!.elevation = 3.0F.toDp(activity).toFloat()
        } else {
            activity.supportActionBar!!.elevation = 0.0f
        }
    }

    fun setInstance(activity: AppCompatActivity) {
        this.activity = activity
    }

}
