/*
 * Binds the application list screen to its views. The presenter pushes lists into showApplications
 * and updateApplications, which build or refill a ShimmerRecyclerView adapter and point the search
 * button at the current list. Row taps return through onSelect and onOpen, where a private
 * selectionMode flag decides whether a tap toggles the item's isSelected or opens its details.
 * Batch deletion is a chain of uninstall results with request code 2: each one updates the list
 * and the deletedCount and cancelledCount tallies, then starts the next request or shows a summary
 * dialog. showApplications must run first, since only updateApplications checks that the adapter
 * exists.
 */
package com.ixnenia.skit.screens.main_activity.applications2

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixnenia.skit.R
import com.ixnenia.skit.ResourceIds.applicationsUserList
import com.ixnenia.skit.ResourceIds.applicationsUserSearch
import com.ixnenia.skit.ResourceIds.emptyListGroup
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.base.BaseFragment
import com.ixnenia.skit.info.AppItem
import com.ixnenia.skit.screens.main_activity.applications.adapter.ApplicationsAdapter
import com.ixnenia.skit.utils.optimize
import androidx.core.view.updatePadding
import com.ixnenia.skit.details.helpers.AppActions
import com.ixnenia.skit.details.helpers.AppRepository
import com.ixnenia.skit.details.helpers.DialogFactory
import com.ixnenia.skit.services.preferences.AppPreferences
import app.ui.util.tintFabIcon

internal class ApplicationsListView(private val fragment: BaseFragment, val activity: BaseActivity, val view: View, private val mvpPresenter: ApplicationsPresenter) : ApplicationsView, ApplicationsAdapter.ItemActionListener {

    /**
     * Assigned only in showApplications; reading it before that throws
     * UninitializedPropertyAccessException, and only updateApplications guards against this.
     */
    private lateinit var adapter: ApplicationsAdapter

    private var selectionMode = false
    val isSelectionMode: Boolean
        get() = selectionMode

    /**
     * deletedCount and cancelledCount each grow by one per delete result in onActivityResult and
     * are handed to the summary dialog once no selected items remain.
     */
    var deletedCount: Int = 0
    var cancelledCount: Int = 0

    override fun setupSearchButton() {
        tintSearchButton()
    }

    override fun showApplications(applications: ArrayList<AppItem>) {
        view.findViewById<FloatingActionButton>(applicationsUserSearch)!!.show()

        // This object is passed for both listener arguments, so it gets the adapter's item
        // callbacks as well as serving as the view; each call replaces any earlier adapter.
        adapter = ApplicationsAdapter(fragment, view, applications, this, this)

        view.findViewById<ShimmerRecyclerView>(applicationsUserList)!!.layoutManager = LinearLayoutManager(activity)
        view.findViewById<ShimmerRecyclerView>(applicationsUserList)!!.adapter = adapter
        view.findViewById<ShimmerRecyclerView>(applicationsUserList)!!.optimize(true)
        view.findViewById<ShimmerRecyclerView>(applicationsUserList)!!.addOnScrollListener(ApplicationsScrollListener(this))

        // The empty-state group and the list are shown exclusively; for example, an empty list
        // shows the group and sets the list to GONE.
        if (adapter.itemCount != 0) {
            view.findViewById<Group>(emptyListGroup)!!.visibility = View.GONE
            view.findViewById<ShimmerRecyclerView>(applicationsUserList)!!.visibility = View.VISIBLE
        } else {
            view.findViewById<Group>(emptyListGroup)!!.visibility = View.VISIBLE
            view.findViewById<ShimmerRecyclerView>(applicationsUserList)!!.visibility = View.GONE
        }

        // The click listener keeps the list passed here, so updateApplications has to rebind it
        // whenever the items change.
        view.findViewById<FloatingActionButton>(applicationsUserSearch)!!.setOnClickListener(SearchClickListener(this, applications))
    }

    override fun hideProgress() {
        view.findViewById<ShimmerRecyclerView>(applicationsUserList)!!.hideShimmerAdapter()
    }

    override fun onSelect(application: AppItem, position: Int) {
        // Entering selection mode first means later taps in onOpen toggle selection
        // instead of opening details.
        enterSelectionMode()
        toggleSelection(application)
        adapter.notifyItemChanged(position)
    }

    /**
     * A tap either toggles selection or opens details, depending on selectionMode, which onSelect
     * or enterSelectionMode sets.
     */
    override fun onOpen(application: AppItem, position: Int) {
        if (isSelectionMode) {
            toggleSelection(application)
            adapter.notifyItemChanged(position)
        } else {
            AppRepository.INSTANCE.openDetails(activity, application, null)
        }
    }

    /**
     * Flips the flag on the item object itself and refreshes the adapter's menu; callers still
     * have to notify the changed row.
     */
    private fun toggleSelection(application: AppItem) {
        application.isSelected = !application.isSelected

        adapter.updateMenuVisibility()
        adapter.updateMenuTitle()
    }

    override fun updateApplications(applications: ArrayList<AppItem>) {
        // If a list arrives before showApplications has created the adapter, it is dropped and
        // only the progress shimmer is hidden.
        if (this::adapter.isInitialized) {
            adapter.setItems(applications)
            adapter.notifyDataSetChanged()
            view.findViewById<FloatingActionButton>(applicationsUserSearch)!!.setOnClickListener(SearchClickListener(this, applications))
        }
        // Runs in both branches, so the shimmer never stays on after an update.
        hideProgress()
    }

    override fun showProgress() {
        view.findViewById<ShimmerRecyclerView>(applicationsUserList)!!.showShimmerAdapter()
    }

    override fun reloadIfDetailsUpdated() {
        // The flag is removed after the reload so the list is reloaded only once per flagged change.
        if (AppPreferences.contains("DETAILS_APPLICATION_UPDATED")) {
            mvpPresenter.reloadApplications()
            AppPreferences.remove("DETAILS_APPLICATION_UPDATED")
        }
    }

    override fun exitSelectionMode() {
        selectionMode = false
        view.findViewById<ShimmerRecyclerView>(applicationsUserList)!!.updatePadding(bottom = 0)
        view.findViewById<FloatingActionButton>(applicationsUserSearch)!!.show()
    }

    fun tintSearchButton() {
        view.findViewById<FloatingActionButton>(applicationsUserSearch)!!.tintFabIcon()
    }

    fun enterSelectionMode() {
        selectionMode = true
        // Bottom padding of 80 is kept only while in selection mode; exitSelectionMode sets it back to 0.
        view.findViewById<ShimmerRecyclerView>(applicationsUserList)!!.updatePadding(bottom = 80)
        view.findViewById<FloatingActionButton>(applicationsUserSearch)!!.hide()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of a delete request; the remaining selected applications are handled one by one
        if (requestCode == 2) {
            // A selected item must exist when this result arrives; indexing an empty selection
            // throws.
            val packageName = adapter.getSelectedItems()[0].packageName
            // The lookup can give null, which is why the cancel branch uses a safe call.
            val application = adapter.getSelectedItems().firstOrNull { it.packageName == packageName }

            // A confirmed result drops the item from the list and counts it as deleted. Any other
            // result only clears its selection and counts it in cancelledCount.
            if (resultCode == Activity.RESULT_OK) {
                adapter.items.remove(application)
                adapter.notifyDataSetChanged()
                deletedCount += 1
            } else {
                application?.isSelected = false
                adapter.notifyDataSetChanged()
                cancelledCount += 1
            }

            // The menu title and visibility are refreshed after every result, so they follow the
            // shrinking selection.
            adapter.updateMenuTitle()
            adapter.updateMenuVisibility()

            // While selected entries remain, the head of the returned list is removed and the
            // uninstall of the new head is requested; its result comes back here with code 2 and
            // repeats the cycle.
            if (adapter.getSelectedItems().isNotEmpty()) {
                adapter.getSelectedItems().removeAt(0)
                AppActions.INSTANCE.requestUninstall(fragment, adapter.getSelectedItems()[0])
            } else {
                // Shown once the selection is used up, with the running tallies; for example, two
                // confirmed and one declined result pass deletedCount 2 and cancelledCount 1.
                DialogFactory.instance.showSelectionDeleteDialog(activity, R.string.applications_user_menu_delete_dialog_title, R.string.applications_user_menu_delete_dialog_description, deletedCount, cancelledCount, false)
                        .setOnDismissListener(DeleteDialogDismissListener(this))

                // Leaving selection mode clears the flag, resets the padding to 0
                // and restores the button.
                exitSelectionMode()
            }

        }
    }

}
