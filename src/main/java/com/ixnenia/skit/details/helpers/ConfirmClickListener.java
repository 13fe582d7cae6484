package com.ixnenia.skit.details.helpers;

import android.content.DialogInterface;

/**
 * Stateless shared listener for the reset dialog's "positive" button.
 */
final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final static ConfirmClickListener instance = new ConfirmClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Nothing to do, the dialog closes by itself.
    }
}
