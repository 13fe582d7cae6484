/*
 * Shows an app's resource details: onCreate reads one ApplicationResources parcelable from the
 * intent and builds a ResourcesView with it. The shared help menu is inflated and trimmed, and
 * help selections are forwarded to the view.
 */
package com.ixnenia.skit.screens.application_activity.resources_activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import skit.app.core.data.details.ApplicationResources
import skit.app.core.screens.details.resources.ResourcesMvpView
import skit.app.core.screens.details.resources.ResourcesView

import com.ixnenia.skit.R

import skit.app.core.base.BaseActivity

class ResourcesActivity : BaseActivity() {

    lateinit var mvpView: ResourcesMvpView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_details_resources)

        // Holds one ApplicationResources object rather than a list, and is null when the extra is
        // missing.
        val extraA11yPermissionsDataList = intent.getParcelableExtra<ApplicationResources>("DETAILS_APPLICATION_RESOURCES")

        mvpView = ResourcesView(this, extraA11yPermissionsDataList)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_details_help, menu)

        // With settings and search removed, the help id is the only one handled in
        // onOptionsItemSelected.
        menu.removeItem(R.id.navigationMenuDetailsSettings)
        menu.removeItem(R.id.navigationMenuDetailsSearch)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.navigationMenuDetailsHelp -> {
                mvpView.showHelp()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

}
