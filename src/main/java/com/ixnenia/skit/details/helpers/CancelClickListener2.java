package com.ixnenia.skit.details.helpers;

import android.content.DialogInterface;

/**
 * Shared stateless instance. Cancelling also runs any cancel listener set on the dialog.
 */
final class CancelClickListener2 implements DialogInterface.OnClickListener {

    public static final CancelClickListener2 INSTANCE = new CancelClickListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

}
