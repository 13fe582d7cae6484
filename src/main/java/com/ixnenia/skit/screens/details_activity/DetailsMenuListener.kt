package com.ixnenia.skit.screens.details_activity

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixnenia.skit.R
import com.ixnenia.skit.ResourceIds
import com.ixnenia.skit.details.utils.changeVisibility

/**
 * Builds a new bottom sheet on every click and stores it in the presenter, replacing any earlier
 * reference in actionsDialog.
 */
internal class DetailsMenuListener(private val activity: DetailsPresenter) : View.OnClickListener {

    override fun onClick(view: View?) {
        val bottomActionsView =
                activity.activity.layoutInflater.inflate(R.layout.dialog_details, null)

        // The delete action is hidden for system applications, and this is set before the sheet is
        // shown.
        bottomActionsView.findViewById<TextView>(ResourceIds.bottomActionsDelete).changeVisibility(activity.application.isSystemApplication().not())

        activity.actionsDialog = BottomSheetDialog(activity.activity)
        activity.actionsDialog.apply {
            setContentView(bottomActionsView)
            (bottomActionsView.parent as View).run {
                BottomSheetBehavior.from(this).apply {
                    b(2000)
                }
            }
            show()
        }

        bottomActionsView.apply {
            // Click handlers are attached after show(), and each one receives this listener rather
            // than the presenter.
            findViewById<TextView>(ResourceIds.bottomActionsOpen).setOnClickListener(OpenClickListener(this@DetailsMenuListener))
            findViewById<TextView>(ResourceIds.bottomActionsExtract).setOnClickListener(ExtractClickListener(this@DetailsMenuListener))
            findViewById<TextView>(ResourceIds.bottomActionsFindInGooglePlay).setOnClickListener(FindInGooglePlayClickListener(this@DetailsMenuListener))
            findViewById<TextView>(ResourceIds.bottomActionsDelete).setOnClickListener(DeleteClickListener(this@DetailsMenuListener))
            findViewById<TextView>(ResourceIds.bottomActionsShare).setOnClickListener(ShareClickListener(this@DetailsMenuListener))
        }
    }

}
