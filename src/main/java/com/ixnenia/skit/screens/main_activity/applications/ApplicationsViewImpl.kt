/*
 * Shows one applications page at a time in a container. loadData makes each tab selection swap in
 * the matching fragment, then shows the page for the tab already selected.
 */
package com.ixnenia.skit.screens.main_activity.applications

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.screens.main_activity.applications.system.SystemApplicationsFragment
import com.ixnenia.skit.screens.main_activity.applications2.UserApplicationsFragment

/**
 * Hosts the user and the system applications pages; the tabs switch between them.
 */
class ApplicationsViewImpl(private val activity: BaseActivity, private val view: View) : ApplicationsView {

    override fun loadData() {
        val tabs = view.findViewById<TabLayout>(R.id.applicationsTabs)!!
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Adding the listener does not report the current selection, so the first page is shown
        // here; without this the container stays empty until a tab is tapped.
        showPage(tabs.selectedTabPosition)
    }

    private fun showPage(position: Int) {
        // Position 1 gives the system page, and any other position, including -1 when no tab is
        // selected, gives the user page. Each switch builds a new fragment, so a page's state is
        // not kept across switches.
        val page = if (position == 1) SystemApplicationsFragment() else UserApplicationsFragment()
        activity.supportFragmentManager.beginTransaction().replace(R.id.applicationsContainer, page).commit()
    }
}
