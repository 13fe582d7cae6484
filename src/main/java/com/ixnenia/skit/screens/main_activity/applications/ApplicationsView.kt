/*
 * Contract for the applications screen, whose single call sets up and shows its pages.
 */
package com.ixnenia.skit.screens.main_activity.applications

interface ApplicationsView {

    fun loadData()
}
