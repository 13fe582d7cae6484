/*
 * Hosts the simple backup tool: onCreate builds a SimpleBackupView with the object from
 * BackupHelper.getInstance(), and the results of activities started from this screen are routed
 * back to that view.
 */
package com.ixnenia.skit.screens.tools_activities.simple_backup_activity

import android.content.Intent
import android.os.Bundle

import skit.app.core.utils.backup.BackupHelper
import skit.app.core.screens.tools.backup.SimpleBackupMvpView
import skit.app.core.screens.tools.backup.SimpleBackupView

import com.ixnenia.skit.R

import skit.app.core.base.BaseActivity

class SimpleBackupActivity : BaseActivity() {

    lateinit var mvpView: SimpleBackupMvpView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tools_simple_backup)

        mvpView = SimpleBackupView(this, BackupHelper.getInstance())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is forwarded unfiltered, so the view must match requestCode itself.
        mvpView.handleActivityResult(requestCode, resultCode, data)
    }

}
