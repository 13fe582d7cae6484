/*
 * Builds and shows the bottom-sheet action menu for the details screen when its menu button is
 * clicked. The dialog is kept on the presenter, and each row gets a listener that holds this
 * object, so actions can reach the presenter and its dialog.
 */
package com.ixnenia.skit.screens.details_activity

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixnenia.skit.R
import com.ixnenia.skit.ResourceIds
import com.ixnenia.skit.utils.CommonUtilsKt

internal class DetailsMenuListener(@JvmField val presenter: DetailsPresenter) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Each click inflates a fresh layout with no parent, so no state carries over from an
        // earlier menu.
        val bottomActionsView =
                DetailsPresenter.getActivity(presenter).layoutInflater.inflate(R.layout.dialog_details, null)

        // The delete row's visibility is driven by the inverse of the application's system flag.
        CommonUtilsKt.changeVisibility(bottomActionsView.findViewById<TextView>(ResourceIds.bottomActionsDelete), DetailsPresenter.getApplication(presenter).isSystemApplication.not())

        // A new dialog replaces whatever dialog the presenter held, so the presenter always refers
        // to the most recently opened menu.
        DetailsPresenter.setActionsDialog(presenter, BottomSheetDialog(DetailsPresenter.getActivity(presenter)))
        DetailsPresenter.getActionsDialog(presenter).apply {
            setContentView(bottomActionsView)
            (bottomActionsView.parent as View).run {
                BottomSheetBehavior.from(this).apply {
                    peekHeight = 2000
                }
            }
            show()
        }

        // Listeners are attached after show(), on the same inflated view the dialog displays.
        bottomActionsView.apply {
            findViewById<TextView>(ResourceIds.bottomActionsOpen)!!.setOnClickListener(OpenClickListener(this@DetailsMenuListener))
            findViewById<TextView>(ResourceIds.bottomActionsExtract)!!.setOnClickListener(ExtractClickListener(this@DetailsMenuListener))
            findViewById<TextView>(ResourceIds.bottomActionsFindInGooglePlay)!!.setOnClickListener(PlayStoreClickListener(this@DetailsMenuListener))
            findViewById<TextView>(ResourceIds.bottomActionsDelete)!!.setOnClickListener(UninstallClickListener(this@DetailsMenuListener))
            findViewById<TextView>(ResourceIds.bottomActionsShare)!!.setOnClickListener(ShareClickListener(this@DetailsMenuListener))
        }
    }

}
