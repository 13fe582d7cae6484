package com.ixnenia.skit.details.helpers;

import android.content.DialogInterface;

import com.ixnenia.skit.base.BaseActivity;

/**
 * Keeps the package name and activity given at construction, and the click only passes them on.
 */
final class PackageActionDialogListener
  implements DialogInterface.OnClickListener {
    final String packageName;
    final BaseActivity activity;

    PackageActionDialogListener(String packageName, BaseActivity activity) {
        this.packageName = packageName;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppNavigator.instance.openCustomTab(this.packageName, this.activity);
    }
}
