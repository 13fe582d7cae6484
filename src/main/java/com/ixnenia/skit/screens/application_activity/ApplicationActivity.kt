/*
 * Shows the details of one application, taken either from an archive file path or from an
 * installed package name in the launching intent. onCreate asks the package manager for the
 * package info and wraps it in ApplicationData. It then hands that data and the path to
 * ApplicationPresenterImpl, which later receives activity results and menu selections. If no data
 * could be built, the screen shows a toast and closes. It then records in PreferenceStorage that
 * the details were updated and drops the stored selection.
 */
package com.ixnenia.skit.screens.application_activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import skit.core.app.base.BaseActivity
import skit.core.app.data.storage.preferences.PreferenceStorage
import skit.core.app.models.ApplicationData
import skit.core.app.screens.details.ApplicationPresenter
import skit.core.app.screens.details.ApplicationPresenterImpl
import com.ixnenia.skit.R
import com.ixnenia.skit.SkitApplication

class ApplicationActivity : BaseActivity() {

    /**
     * Assigned only in onCreate, and only when application data was found; the result and menu
     * callbacks below read it.
     */
    lateinit var mvpView: ApplicationPresenter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mvpView.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_application)

        // Both stay null unless one of the branches below assigns them from inside its let or
        // catch block.
        var application: ApplicationData? = null
        var exception: Exception? = null

        val externalPath = intent.getStringExtra("DETAILS_APPLICATION_EXTERNAL_PATH")
        // A non-empty archive path wins over the selected package name, and an empty path counts
        // as absent.
        if (!externalPath.isNullOrEmpty()) {
            try {
                // Components, permissions and signing information
                val packageInfo = SkitApplication.instance().packageManager.getPackageArchiveInfo(externalPath, 134221903)
                // getPackageArchiveInfo returns null for an archive it cannot parse, which leaves
                // application null and leads to the error path.
                packageInfo?.let {
                    val appInfo = packageInfo.applicationInfo
                    application = ApplicationData(packageInfo, appInfo)
                }
            } catch (e: Exception) {
                exception = e
            }
        } else {
            val packageName = intent.getStringExtra("DETAILS_APPLICATION_SELECTED")
            // Without a package name neither branch sets application, so the toast-and-finish path
            // runs.
            packageName?.let {
                try {
                    val packageInfo = SkitApplication.instance().packageManager.getPackageInfo(packageName, 134221903)
                    val appInfo = packageInfo.applicationInfo
                    application = ApplicationData(packageInfo, appInfo)
                } catch (e: Exception) {
                    // getPackageInfo throws when the package is not installed, and catching it
                    // sends the screen to the error path instead of crashing.
                    exception = e
                }
            }
        }

        application?.let {
            mvpView = ApplicationPresenterImpl(this, it, externalPath)
        } ?: run {
            Toast.makeText(this, R.string.applications_error_not_available, Toast.LENGTH_SHORT).show()
            finish()
            PreferenceStorage.put("DETAILS_APPLICATION_UPDATED", true)
            PreferenceStorage.remove("DETAILS_APPLICATION_SELECTED")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val externalPath = intent.getStringExtra("DETAILS_APPLICATION_EXTERNAL_PATH")
        // Only installed packages get the details menu; returning false for an archive path keeps
        // any menu from showing.
        if (externalPath.isNullOrEmpty()) {
            menuInflater.inflate(R.menu.menu_details_main, menu)
            return true
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return mvpView.onOptionsItemSelected(item)
    }

}
