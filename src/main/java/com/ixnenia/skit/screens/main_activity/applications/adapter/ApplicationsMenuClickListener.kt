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
class ApplicationsMenuClickListener(private val mvpView: ApplicationsAdapter) : View.OnClickListener {

    override fun onClick(view: View) {
        // Extraction runs first, while the items are still marked selected.
        AppActions.INSTANCE.extractApplications(
            ApplicationsAdapter.getFragment(mvpView).activity as BaseActivity,
            mvpView.getSelectedItems(),
            view
        )
        mvpView.getSelectedItems().forEach { it.isSelected = false }

        ExpandAnimations.INSTANCE.slideOut(ApplicationsAdapter.getRootView(mvpView).findViewById<MaterialCardView>(ResourceIds.applicationsUserLayoutMenu), 200)
        ApplicationsAdapter.getMvpView(mvpView).showError()
        // Rebinds every row so the cleared selection shows.
        mvpView.notifyDataSetChanged()
    }

}
