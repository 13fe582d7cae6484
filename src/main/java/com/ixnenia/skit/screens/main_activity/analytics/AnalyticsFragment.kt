/*
 * Hosts the analytics screen. The view and presenter are built together in onCreateView, data
 * loading starts once the view exists, and loading is cancelled whenever the fragment stops.
 */
package com.ixnenia.skit.screens.main_activity.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.base.BaseFragment

class AnalyticsFragment : BaseFragment() {

    private lateinit var mvpView: AnalyticsView
    private lateinit var mvpPresenter: AnalyticsPresenter

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Stopping cancels any load still running, so results do not arrive after the fragment
        // leaves the foreground.
        mvpPresenter.cancelLoading()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_analytics, container, false)

        // The hosting activity must be a BaseActivity, or this cast throws.
        mvpView = AnalyticsViewImpl(activity as BaseActivity, rootView)
        mvpPresenter = AnalyticsPresenterImpl(mvpView)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts before populate(), so the presenter is already working when the view
        // fills itself in.
        mvpPresenter.loadData()
        mvpView.populate()
    }

}
