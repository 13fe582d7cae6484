/*
 * Base for settings screens. It keeps the hosting activity as a BaseActivity, leaves preference
 * loading and view setup to subclasses, and attaches a ScrollElevationListener to the preference
 * list. Because initViews runs on every onResume, subclass setup placed there repeats each time
 * the screen comes back to the foreground.
 */
package com.ixnenia.skit.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView

open class BaseSettingsFragment : PreferenceFragmentCompat() {

    companion object {
        @JvmStatic
        fun getBaseActivity(fragment: BaseSettingsFragment) = fragment.activity
    }

    private lateinit var activity: BaseActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast throws if the fragment is hosted by an activity that is not a BaseActivity.
        activity = getActivity() as BaseActivity
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Subclasses load their own preferences
    }

    override fun onResume() {
        super.onResume()
        initViews()
    }

    override fun onCreateRecyclerView(inflater: LayoutInflater?, parent: ViewGroup?, savedInstanceState: Bundle?): RecyclerView {
        val recyclerView = super.onCreateRecyclerView(inflater, parent, savedInstanceState)
        // The listener is given both this fragment and the list it watches.
        recyclerView.addOnScrollListener(ScrollElevationListener(this, recyclerView))
        return recyclerView
    }

    open fun initViews() {
        // Overridden by subclasses to set up their views
    }

}
