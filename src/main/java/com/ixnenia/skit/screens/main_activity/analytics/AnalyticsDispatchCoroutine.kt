/*
 * Counts user and system applications off the main thread and hands both numbers to the
 * presenter's view.
 */
package com.ixnenia.skit.screens.main_activity.analytics

import com.ixnenia.skit.details.helpers.AppRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnalyticsDispatchCoroutine(private val presenter: AnalyticsPresenterImpl) {

    suspend fun dispatch() {
        // The two counts run one after the other, not in parallel, and control returns to the
        // caller's context before the view is touched.
        val installedApplicationsSize = withContext(Dispatchers.Default) { AppRepository.INSTANCE.countUserApps() }
        val systemApplicationsSize = withContext(Dispatchers.Default) { AppRepository.INSTANCE.countSystemApps() }

        presenter.view.showApplicationsCount(installedApplicationsSize, systemApplicationsSize)
    }

}
