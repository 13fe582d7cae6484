/*
 * Dialog button listener whose click does nothing; one stateless shared instance is reused
 * wherever such a button is needed.
 */
package com.ixnenia.skit.details.helpers;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener {

    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {}

}
