/*
 * Shows one CertificateData parcel taken from the intent, with display and help left to
 * CertificatePresenterImpl. The activity builds its own menu from the shared details help
 * resource. It strips the settings and search entries from that menu. Help clicks go to the
 * presenter, and other items go to the default handling.
 */
package com.ixnenia.skit.screens.application_activity.certificate_activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import skit.core.app.base.BaseActivity
import skit.core.app.models.certificate.CertificateData
import skit.core.app.screens.details.certificate.CertificatePresenter
import skit.core.app.screens.details.certificate.CertificatePresenterImpl
import com.ixnenia.skit.R

class CertificateActivity : BaseActivity() {

    lateinit var mvpView: CertificatePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details_certificate)
        // getParcelableExtra yields null when the key is absent, and the value goes to the
        // presenter as is.
        val data = intent.getParcelableExtra<CertificateData>("DETAILS_APPLICATION_CERTIFICATE")
        mvpView = CertificatePresenterImpl(this, data)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_details_help, menu)
        // The shared menu resource also holds settings and search entries; removing them keeps
        // those entries off this screen, while help stays.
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
