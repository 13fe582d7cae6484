/*
 * Loads system applications in the background, shows them with loading indicators around the work,
 * then stores how many there were.
 */
package com.ixnenia.skit.screens.main_activity.applications.system

import com.ixnenia.skit.details.helpers.AppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SystemApplicationsDispatchCoroutine(private val scope: CoroutineScope, private val presenter: SystemApplicationsPresenter) {

    suspend fun dispatch() {
        presenter.view.showLoading()

        // The load runs on IO inside the caller-supplied scope. If it throws, await rethrows and
        // none of the later steps run.
        val result = scope.async(Dispatchers.IO) { AppRepository.INSTANCE.loadSystemApps() }

        presenter.view.showApplications(result.await())
        presenter.view.hideLoading()

        // The second await returns the same completed list without loading again.
        withContext(Dispatchers.IO) { AppRepository.INSTANCE.saveSystemAppsCount(result.await().size) }
    }

}
