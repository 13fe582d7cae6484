/*
 * Hosts the statistics tool: onCreate builds a StatisticsView, then a StatisticsPresenter around
 * it, and keeps both so the presenter can be told when the activity is destroyed.
 */
package com.ixnenia.skit.screens.tools_activities.statistics_activity

import android.os.Bundle

import skit.app.core.screens.tools.statistics.StatisticsMvpView
import skit.app.core.screens.tools.statistics.StatisticsMvpPresenter
import skit.app.core.screens.tools.statistics.StatisticsPresenter
import skit.app.core.screens.tools.statistics.StatisticsView

import com.ixnenia.skit.R

import skit.app.core.base.BaseActivity

class StatisticsActivity : BaseActivity() {

    lateinit var mvpView: StatisticsMvpView
    lateinit var mvpPresenter: StatisticsMvpPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tools_statistics)

        mvpView = StatisticsView(this)
        mvpPresenter = StatisticsPresenter(mvpView)
    }

    override fun onDestroy() {
        super.onDestroy()

        // This runs after the base teardown, so the presenter is notified last.
        mvpPresenter.onDestroy()
    }

}
