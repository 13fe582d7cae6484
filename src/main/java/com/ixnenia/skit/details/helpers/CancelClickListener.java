package com.ixnenia.skit.details.helpers;

import android.content.DialogInterface;

/**
 * Stateless shared listener for the reset dialog's "negative" button.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {

    public final static CancelClickListener instance = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Nothing to do, the dialog closes by itself.
    }
}
