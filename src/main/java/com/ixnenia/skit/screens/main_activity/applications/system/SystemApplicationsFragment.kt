/*
 * Hosts the system-applications screen. The view and presenter are created in onCreateView, the
 * view is populated before data loading starts, and the presenter is told when the fragment is
 * destroyed.
 */
package com.ixnenia.skit.screens.main_activity.applications.system

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.base.BaseFragment

class SystemApplicationsFragment : BaseFragment() {

    private lateinit var mvpView: SystemApplicationsView
    private lateinit var mvpPresenter: SystemApplicationsMvpPresenter

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released in onDestroy, not onDestroyView, so it lives as long as the
        // fragment instance does.
        mvpPresenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_applications_system, container, false)

        // The hosting activity must be a BaseActivity, or this cast throws.
        mvpView = SystemApplicationsViewImpl(activity as BaseActivity, rootView)
        mvpPresenter = SystemApplicationsPresenter(mvpView)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike the analytics screen, the view is populated before the presenter begins loading.
        mvpView.populate()
        mvpPresenter.loadData()
    }
}
