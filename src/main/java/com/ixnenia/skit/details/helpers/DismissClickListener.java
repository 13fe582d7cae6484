/*
 * Dialog button listener that cancels the dialog it belongs to; one stateless shared instance
 * serves every use.
 */
package com.ixnenia.skit.details.helpers;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

}
