/*
 * Shows loading, then loads the applications for the presenter's packageNames on the IO
 * dispatcher. After await, in the calling coroutine's context, it shows them and hides loading. If
 * the load throws, loading stays shown.
 */
package com.ixnenia.skit.screens.main_activity.statistics.applications

import com.ixnenia.skit.details.helpers.AppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.dispatchApplications(presenter: ApplicationsPresenterImpl) {
    presenter.view.showLoading()

    val applications = async(Dispatchers.IO) {
        AppRepository.INSTANCE.loadApplicationsByPackage(presenter.packageNames)
    }.await()

    presenter.view.apply {
        showApplications(applications)
        hideLoading()
    }
}
