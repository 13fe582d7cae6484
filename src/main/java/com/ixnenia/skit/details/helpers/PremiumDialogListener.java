/*
 * Dialog button handler that opens the Play Store page for a fixed package id through
 * AppNavigator, using the activity kept from construction.
 */
package com.ixnenia.skit.details.helpers;

import android.content.DialogInterface;

import com.ixnenia.skit.base.BaseActivity;

final class PremiumDialogListener
  implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    PremiumDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppNavigator.instance.openPlayStore(this.activity, "com.example.skit.premium");
    }
}
