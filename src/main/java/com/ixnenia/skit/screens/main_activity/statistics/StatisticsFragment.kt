package com.ixnenia.skit.screens.main_activity.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.base.BaseFragment

class StatisticsFragment : BaseFragment() {

    private lateinit var mvpView: StatisticsView
    private lateinit var mvpPresenter: StatisticsLifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_statitstics, container, false)

        // Throws ClassCastException if the host activity is not a BaseActivity.
        mvpView = StatisticsViewImpl(activity as BaseActivity, rootView)
        // The presenter takes the view, so the view must be built first.
        mvpPresenter = StatisticsPresenter(mvpView)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only after onCreateView has assigned both lateinit fields.
        mvpView.setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The view's presenter is released with its view; a new view builds a new presenter.
        mvpPresenter.onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Released already with the view; a second call does nothing.
        mvpPresenter.onDestroy()
    }

}
