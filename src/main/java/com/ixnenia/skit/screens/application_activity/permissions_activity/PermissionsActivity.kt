/*
 * Shows an app's permission details: onCreate reads a package name and two permission lists from
 * the launching intent and hands them all to a PermissionsView, which then serves the menu
 * actions. The shared help menu is inflated without its search item, and help and settings
 * selections are forwarded to that view.
 */
package com.ixnenia.skit.screens.application_activity.permissions_activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import skit.app.core.screens.details.permissions.PermissionsMvpView
import skit.app.core.screens.details.permissions.PermissionsView

import com.ixnenia.skit.R

import skit.app.core.base.BaseActivity

class PermissionsActivity : BaseActivity() {

    /**
     * Set in onCreate; Android calls onCreate before the menu callbacks that read it, so reading
     * it earlier would throw.
     */
    lateinit var mvpView: PermissionsMvpView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_details_permissions)

        // getStringExtra yields null when the extra is absent, and that null is passed on to the
        // view unchanged.
        val extraPackageName = intent.getStringExtra("KEY_DETAILS_APPLICATION_PERMISSIONS_PACKAGE_NAME")

        mvpView = PermissionsView(
                this,
                extraPackageName,
                intent.getParcelableArrayListExtra("DETAILS_APPLICATION_PERMISSIONS_DETECTED"),
                intent.getParcelableArrayListExtra("DETAILS_APPLICATION_PERMISSIONS_UNDETECTED")
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_details_help, menu)
        menu.removeItem(R.id.navigationMenuDetailsSearch)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.navigationMenuDetailsHelp -> {
                mvpView.showHelp()
                true
            }
            R.id.navigationMenuDetailsSettings -> {
                mvpView.openSettings()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
