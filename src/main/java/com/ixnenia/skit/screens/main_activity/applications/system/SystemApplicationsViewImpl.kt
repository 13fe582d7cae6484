/*
 * Shows the system applications in a shimmer list. populate sets its layout manager, showLoading
 * and hideLoading toggle the placeholder rows, and showApplications installs the real adapter and
 * wires the search button to the same list. A tapped row and a picked search result both open the
 * details screen.
 */
package com.ixnenia.skit.screens.main_activity.applications.system

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.search.FilterDialog
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.details.helpers.AppRepository
import com.ixnenia.skit.info.AppItem
import com.ixnenia.skit.screens.main_activity.statistics.applications.adapter.ApplicationsAdapter

class SystemApplicationsViewImpl(private val activity: BaseActivity, private val view: View) : SystemApplicationsView {

    /**
     * The view is looked up on every access rather than cached, and the !! throws if the layout
     * has no such list.
     */
    private val list: ShimmerRecyclerView
        get() = view.findViewById(R.id.applicationsSystemList)!!

    override fun populate() {
        // This must run before rows can be shown, since a RecyclerView without a layout manager
        // lays out nothing.
        list.layoutManager = LinearLayoutManager(activity)
    }

    override fun showLoading() {
        list.showShimmerAdapter()
    }

    override fun hideLoading() {
        list.hideShimmerAdapter()
    }

    override fun showApplications(applications: ArrayList<AppItem>) {
        // A row or a search result opens the details screen.
        list.adapter = ApplicationsAdapter(applications) { AppRepository.INSTANCE.openDetails(activity, it, null) }

        // Each call sets the listener again, replacing the previous one, so the search always
        // covers the list given to the latest call.
        view.findViewById<FloatingActionButton>(R.id.applicationsSystemSearch)!!.setOnClickListener {
            // The dialog is handed to openDetails along with the picked item, and a new dialog is
            // built on every click.
            FilterDialog<AppItem>(activity, applications) { dialog, item, _ -> AppRepository.INSTANCE.openDetails(activity, item, dialog) }.show()
        }
    }
}
