/*
 * Click listener whose onClick does nothing, so an AlertDialog button using it just closes the
 * dialog.
 */
package com.ixnenia.skit.details.helpers;

import android.content.DialogInterface;

final class CancelDialogListener
  implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
