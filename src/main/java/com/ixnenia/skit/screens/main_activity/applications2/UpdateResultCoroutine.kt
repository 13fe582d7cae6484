/*
 * Reloads user apps from the repository, blocking the calling thread.
 */
package com.ixnenia.skit.screens.main_activity.applications2

import com.ixnenia.skit.details.helpers.AppRepository

fun ApplicationsPresenterImpl.updateResultCoroutine() = AppRepository.INSTANCE.loadUserApps()
