/*
 * A grid layout manager that sets its column count from a target column width, starting from a
 * single span. The count is computed on the first layout pass, once the view's size is known; the
 * recalculation flag is only set in init, so this happens once per instance.
 */
package com.ixnenia.siga.pickers.theme.adapters

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ThemePickerLayoutManager(
    context: Context?,
    columnWidth: Int
) : GridLayoutManager(context, 1) {

    private var targetColumnWidth: Int = 0
    private var needsSpanRecalc = true

    init {
        // A zero or negative width leaves the target at 0, so no recalculation runs and the grid
        // stays at one column.
        if (columnWidth > 0 && columnWidth != targetColumnWidth) {
            targetColumnWidth = columnWidth
            needsSpanRecalc = true
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // The span count depends on the available space, so it is derived once the layout size is known
        if (needsSpanRecalc && targetColumnWidth > 0) {
            val totalSpace: Int
            // Horizontal grids stack spans vertically, so the usable height is divided instead of
            // the width.
            if (orientation == RecyclerView.VERTICAL) {
                totalSpace = width - paddingRight - paddingLeft
            } else {
                totalSpace = height - paddingTop - paddingBottom
            }
            // Example: width 1080 with 16 padding on each side and target 300 gives 1048 / 300 = 3
            // spans; space narrower than one column yields 0, raised to 1.
            val spanCount = Math.max(1, totalSpace / targetColumnWidth)
            setSpanCount(spanCount)
            needsSpanRecalc = false
        }

        super.onLayoutChildren(recycler, state)
    }

}
