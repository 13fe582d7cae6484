/*
 * Lists the activity components handed in through the intent and leaves their display to
 * ActivitiesPresenterImpl. The presenter also builds the options menu and decides whether back may
 * close the screen. Only the help item is routed to it; other items fall through to the default
 * handling.
 */
package com.ixnenia.skit.screens.application_activity.activities_activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import skit.core.app.base.BaseActivity
import skit.core.app.screens.details.activities.ActivitiesPresenter
import skit.core.app.screens.details.activities.ActivitiesPresenterImpl
import com.ixnenia.skit.R

class ActivitiesActivity : BaseActivity() {

    lateinit var mvpView: ActivitiesPresenter

    override fun onBackPressed() {
        // Back closes the screen only when the presenter returns true, so the presenter can
        // consume the press first.
        if (mvpView.onBackPressed()) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details_activities)

        // The list arrives as a parcelable extra and is passed to the presenter unchanged,
        // including null when the extra is missing.
        val activities = intent.getParcelableArrayListExtra<ActivityInfo>("DETAILS_APPLICATION_ACTIVITIES")
        mvpView = ActivitiesPresenterImpl(this, activities)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return mvpView.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.navigationMenuDetailsHelp) {
            mvpView.onHelpClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}
