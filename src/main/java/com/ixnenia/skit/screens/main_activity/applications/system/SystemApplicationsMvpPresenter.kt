/*
 * Presenter contract for the system applications page: start loading, and stop it on teardown.
 */
package com.ixnenia.skit.screens.main_activity.applications.system

interface SystemApplicationsMvpPresenter {

    fun loadData()

    fun onDestroy()
}
