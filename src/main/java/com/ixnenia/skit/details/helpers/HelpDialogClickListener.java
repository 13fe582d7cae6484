/*
 * A button listener that cancels whichever dialog it is attached to. The button index is ignored,
 * so one instance serves any button.
 */
package com.ixnenia.skit.details.helpers;

import android.content.DialogInterface;

/**
 * Shared stateless instance. Cancelling also runs any cancel listener set on the dialog.
 */
final class HelpDialogClickListener implements DialogInterface.OnClickListener {

    public static final HelpDialogClickListener INSTANCE = new HelpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

}
