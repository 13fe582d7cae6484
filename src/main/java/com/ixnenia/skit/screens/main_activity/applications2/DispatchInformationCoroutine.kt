/*
 * Shows progress, loads user apps on IO in the given scope, displays them and hides progress, then
 * saves their count on IO from the same Deferred.
 */
package com.ixnenia.skit.screens.main_activity.applications2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun ApplicationsPresenterImpl.dispatchInformationCoroutine(scope: CoroutineScope) {
    // Progress shows until the awaited list replaces it.
    view.showProgress()

    val apps = scope.async(Dispatchers.IO) { dispatchResultCoroutine() }

    view.showApplications(apps.await())
    view.hideProgress()

    withContext(Dispatchers.IO) { dispatchInformationInner(apps) }
}
