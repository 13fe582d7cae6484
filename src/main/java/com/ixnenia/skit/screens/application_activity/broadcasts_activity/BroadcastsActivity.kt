/*
 * Lists the broadcast receivers handed in through the intent and leaves their display to
 * BroadcastsPresenterImpl. The presenter also builds the options menu and answers back presses.
 * Only the help item is sent to it here.
 */
package com.ixnenia.skit.screens.application_activity.broadcasts_activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import skit.core.app.base.BaseActivity
import skit.core.app.screens.details.broadcasts.BroadcastsPresenter
import skit.core.app.screens.details.broadcasts.BroadcastsPresenterImpl
import com.ixnenia.skit.R

class BroadcastsActivity : BaseActivity() {

    lateinit var mvpView: BroadcastsPresenter

    override fun onBackPressed() {
        // The default back behaviour runs only if the presenter returns true for the press.
        if (mvpView.onBackPressed()) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details_broadcasts)

        // The package manager describes receivers with ActivityInfo, which is why the list is read
        // with that type.
        val broadcasts = intent.getParcelableArrayListExtra<ActivityInfo>("DETAILS_APPLICATION_BROADCASTS")
        mvpView = BroadcastsPresenterImpl(this, broadcasts)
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
