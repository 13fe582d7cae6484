/*
 * Shows an app's services by passing the intent's service list to a ServicesView, which then
 * decides back handling and builds the options menu. Help selections go to that view, and anything
 * else goes to the base activity.
 */
package com.ixnenia.skit.screens.application_activity.services_activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import skit.app.core.screens.details.services.ServicesMvpView
import skit.app.core.screens.details.services.ServicesView

import com.ixnenia.skit.R

import skit.app.core.base.BaseActivity

class ServicesActivity : BaseActivity() {

    lateinit var mvpView: ServicesMvpView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_details_services)

        mvpView = ServicesView(this, intent.getParcelableArrayListExtra("DETAILS_APPLICATION_SERVICES"))
    }

    override fun onBackPressed() {
        if (mvpView.handleBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Returning the view's result lets it decide whether a menu appears at all, since Android does
     * not show the menu when this returns false.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return mvpView.initOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.navigationMenuDetailsHelp -> {
                mvpView.showHelp()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

}
