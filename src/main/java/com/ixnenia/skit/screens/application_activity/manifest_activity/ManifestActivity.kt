/*
 * Shows an application manifest from a File passed serialized in the intent, with display and help
 * left to ManifestPresenterImpl. The menu is the shared details help menu without its settings and
 * search entries. Help clicks reach the presenter, and every other item falls through to the
 * default handling.
 */
package com.ixnenia.skit.screens.application_activity.manifest_activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import skit.core.app.base.BaseActivity
import skit.core.app.screens.details.manifest.ManifestPresenter
import skit.core.app.screens.details.manifest.ManifestPresenterImpl
import com.ixnenia.skit.R
import java.io.File

class ManifestActivity : BaseActivity() {

    lateinit var mvpView: ManifestPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details_manifest)

        // The cast throws if the extra is missing or is not a File, so the launching screen must
        // put a File under this key.
        val manifestFile = intent.getSerializableExtra("KEY_DETAILS_APPLICATION_MANIFEST") as File
        mvpView = ManifestPresenterImpl(this, manifestFile)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Removing the settings and search entries after inflating leaves the help entry from the
        // shared menu in place.
        menuInflater.inflate(R.menu.menu_details_help, menu)
        menu.removeItem(R.id.navigationMenuDetailsSettings)
        menu.removeItem(R.id.navigationMenuDetailsSearch)
        return true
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
