/*
 * Hosts the backup selection screen by building a SimpleBackupSelectView and then a presenter
 * around it.
 */
package com.ixnenia.skit.screens.tools_activities.simple_backup_activity.simple_backup_select_activity

import android.os.Bundle

import skit.app.core.screens.tools.backup.select.SimpleBackupSelectMvpView
import skit.app.core.screens.tools.backup.select.SimpleBackupSelectPresenter
import skit.app.core.screens.tools.backup.select.SimpleBackupSelectView

import com.ixnenia.skit.R

import skit.app.core.base.BaseActivity

class SimpleBackupSelectActivity : BaseActivity() {

    lateinit var mvpView: SimpleBackupSelectMvpView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tools_simple_backup_select)

        mvpView = SimpleBackupSelectView(this)
        // The presenter is created after the view it receives, and this activity keeps no
        // reference to it, so no later lifecycle call reaches it from here.
        SimpleBackupSelectPresenter(mvpView)
    }

}
