/*
 * A RecyclerView that raises the host activity's action bar while the list is scrolled away from
 * its top and flattens it at the top. setInstance must be called before the first scroll, because
 * activity is lateinit and the action bar is force-unwrapped.
 */
package com.ixnenia.penza.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.shared.common.extensions.toDp

class ElevationRecyclerView : RecyclerView {

    lateinit var activity: AppCompatActivity

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // canScrollVertically(-1) is true when content lies above the viewport, meaning the list
        // is not at its top.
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
