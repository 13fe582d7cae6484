/*
 * Wires the selection menu's action to AppActions.extractApplications, passing the hosting
 * activity, the selected items and the clicked view, then ends selection mode on the adapter's
 * view.
 */
package com.ixnenia.skit.screens.main_activity.applications.adapter

import android.view.View
import com.google.android.material.card.MaterialCardView
import com.ixnenia.skit.ResourceIds
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.details.helpers.AppActions
import com.ixnenia.skit.details.helpers.ExpandAnimations

/**
 * Handles the menu action for the current multi-selection: extracts the selected apps, then clears
 * the selection and hides the menu.
 */
class MenuExtractClickListener(private val adapter: ApplicationsAdapter) : View.OnClickListener {

    /**
     * The cast throws when the fragment is detached, so its activity is null, or when its host is
     * not a BaseActivity.
     */
    override fun onClick(view: View) {
        // Extraction runs first, while the items are still marked selected.
        AppActions.INSTANCE.extractApplications(
            ApplicationsAdapter.getFragment(adapter).activity as BaseActivity,
            adapter.getSelectedItems(),
            view
        )
        adapter.getSelectedItems().forEach { it.isSelected = false }

        // The menu card slides out with 200 as the animation argument before selection mode ends.
        ExpandAnimations.INSTANCE.slideOut(ApplicationsAdapter.getRootView(adapter).findViewById<MaterialCardView>(ResourceIds.applicationsUserLayoutMenu), 200)
        ApplicationsAdapter.getMvpView(adapter).exitSelectionMode()
        // Rebinds every row so the cleared selection shows.
        adapter.notifyDataSetChanged()
    }

}
