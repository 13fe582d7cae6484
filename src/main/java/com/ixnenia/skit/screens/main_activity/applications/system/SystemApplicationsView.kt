/*
 * View contract for the system applications page: list setup, a loading state, and showing the
 * loaded apps.
 */
package com.ixnenia.skit.screens.main_activity.applications.system

import com.ixnenia.skit.info.AppItem

interface SystemApplicationsView {

    fun populate()

    fun showLoading()

    fun hideLoading()

    fun showApplications(applications: ArrayList<AppItem>)
}
