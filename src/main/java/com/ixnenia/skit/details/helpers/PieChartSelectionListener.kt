/*
 * Opens a chart dialog when a pie slice is selected, passing it the string list attached to the
 * slice and a title. A numeric slice label is looked up as an OS version number in SystemModule,
 * and any other label is used as it is. Clearing the selection does nothing.
 */
package com.ixnenia.skit.details.helpers

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.device.modules.SystemModule
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.utils.StringUtilsKt

class PieChartSelectionListener(private val data: PieData, private val activity: BaseActivity, private val chart: PieChart) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        val entry = e as PieEntry

        val versionNameEntry: String? = if (StringUtilsKt.isNumeric(entry.label.trim())) {
            // If no version info is found for the number, the title is null.
            SystemModule.getOsVersionInfo(entry.label.toInt())?.content
        } else {
            entry.label
        }

        DialogFactory.instance.showChartDialog(activity, entry.data as List<String>, versionNameEntry, chart)

    }

    override fun onNothingSelected() {
    }

}
