/*
 * Shows loading, then builds a report from all loaded applications on the Default dispatcher.
 * After await, back in the calling coroutine's context, it shows the statistics and switches the
 * view to its content.
 */
package com.ixnenia.skit.screens.main_activity.statistics

import com.ixnenia.skit.details.helpers.AppRepository
import com.ixnenia.skit.info2.ReportBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.dispatchStatistics(presenter: StatisticsPresenter) {
    presenter.view.showLoading()
    val statistics = async(Dispatchers.Default) {
        ReportBuilder.INSTANCE.build(AppRepository.INSTANCE.loadAllApplications())
    }.await()

    presenter.view.apply {
        showStatistics(statistics)
        showContent()
    }
}
