/*
 * Awaits the loaded app list and stores its size as the repository's user-apps count.
 */
package com.ixnenia.skit.screens.main_activity.applications2

import com.ixnenia.skit.details.helpers.AppRepository
import com.ixnenia.skit.info.AppItem
import kotlinx.coroutines.Deferred

suspend fun ApplicationsPresenterImpl.dispatchInformationInner(apps: Deferred<ArrayList<AppItem>>) {
    AppRepository.INSTANCE.saveUserAppsCount(apps.await().count())
}
