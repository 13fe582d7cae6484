/*
 * Shows an app's content providers by passing the intent's provider list to a ProvidersView, which
 * then decides back handling and builds the options menu. Help selections are forwarded to the
 * same view, and any other item goes to the base activity.
 */
package com.ixnenia.skit.screens.application_activity.providers_activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import skit.app.core.screens.details.providers.ProvidersMvpView
import skit.app.core.screens.details.providers.ProvidersView

import com.ixnenia.skit.R

import skit.app.core.base.BaseActivity

class ProvidersActivity : BaseActivity() {

    lateinit var mvpView: ProvidersMvpView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_details_providers)

        mvpView = ProvidersView(this, intent.getParcelableArrayListExtra("DETAILS_APPLICATION_PROVIDERS"))
    }

    /**
     * The activity closes only when the view returns true; a false result keeps it open, so the
     * view can consume the press.
     */
    override fun onBackPressed() {
        if (mvpView.handleBackPressed()) {
            super.onBackPressed()
        }
    }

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
