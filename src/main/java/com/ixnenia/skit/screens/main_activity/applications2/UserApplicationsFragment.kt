/*
 * Hosts the user applications screen by wiring a list view and a presenter together and forwarding
 * lifecycle and activity-result events to them. onCreateView must run before any other callback
 * here, since it sets both lateinit fields, and onViewCreated then sets up search and starts the
 * first load.
 */
package com.ixnenia.skit.screens.main_activity.applications2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.base.BaseFragment

class UserApplicationsFragment : BaseFragment() {

    private lateinit var mvpView: ApplicationsView
    private lateinit var mvpPresenter: ApplicationsPresenter

    override fun onDestroy() {
        super.onDestroy()
        mvpPresenter.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mvpView.reloadIfDetailsUpdated()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_applications_user, container, false)

        // The host must be a BaseActivity, or this cast throws.
        val activity = activity as BaseActivity
        mvpPresenter = ApplicationsPresenterImpl()
        // The view also gets the presenter, so it can pass user actions back to it.
        mvpView = ApplicationsListView(this, activity, root, mvpPresenter)
        mvpPresenter.attachView(mvpView)

        return root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mvpView.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mvpView.setupSearchButton()
        mvpPresenter.refreshApplications()
    }

}
