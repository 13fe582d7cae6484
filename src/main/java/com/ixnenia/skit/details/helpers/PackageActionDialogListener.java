package com.ixnenia.skit.details.helpers;

import android.content.DialogInterface;

import com.ixnenia.skit.base.BaseActivity;

/**
 * Keeps the url and activity given at construction, and the click only passes them on.
 */
final class PackageActionDialogListener
  implements DialogInterface.OnClickListener {
    final String url;
    final BaseActivity activity;

    PackageActionDialogListener(String url, BaseActivity activity) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppNavigator.instance.openCustomTab(this.url, this.activity);
    }
}
