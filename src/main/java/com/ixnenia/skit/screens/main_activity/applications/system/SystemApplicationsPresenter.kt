/*
 * Starts the system page's loading in a coroutine on the main dispatcher and keeps its Job so
 * onDestroy can cancel it.
 */
package com.ixnenia.skit.screens.main_activity.applications.system

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SystemApplicationsPresenter(val view: SystemApplicationsView) : SystemApplicationsMvpPresenter {

    private var job: Job? = null

    override fun loadData() {
        job = GlobalScope.launch(Dispatchers.Main) {
            SystemApplicationsDispatchCoroutine(this, this@SystemApplicationsPresenter).dispatch()
        }
    }

    override fun onDestroy() {
        // Cancelling an already finished job does nothing. Clearing the field lets a later
        // loadData start fresh.
        job?.cancel()
        job = null
    }
}
