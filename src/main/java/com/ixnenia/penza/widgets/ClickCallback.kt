/*
 * Adapts a Kotlin lambda to View.OnClickListener, ignoring the clicked view.
 */
package com.ixnenia.penza.widgets

import android.view.View

class ClickCallback(val action: () -> Unit) : View.OnClickListener {

    override fun onClick(v: View?) {
        action()
    }

}
