/*
 * Shows progress, reloads user apps on IO in the given scope, passes them to the view's update
 * method, then saves their count on IO.
 */
package com.ixnenia.skit.screens.main_activity.applications2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun ApplicationsPresenterImpl.updateInformationCoroutine(scope: CoroutineScope) {
    view.showProgress()

    val apps = scope.async(Dispatchers.IO) { updateResultCoroutine() }

    view.updateApplications(apps.await())

    withContext(Dispatchers.IO) { updateInformationInner(apps) }
}
