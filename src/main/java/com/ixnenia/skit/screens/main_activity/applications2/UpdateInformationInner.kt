package com.ixnenia.skit.screens.main_activity.applications2

import com.ixnenia.skit.details.helpers.AppRepository
import kotlinx.coroutines.Deferred

/**
 * Reuses the finished Deferred, so no second load happens for the count.
 */
suspend fun ApplicationsPresenterImpl.updateInformationInner(apps: Deferred<ArrayList<Application>>) {
    AppRepository.saveUserAppsCount(apps.await().count())
}
