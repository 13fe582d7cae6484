/*
 * Dialog button listener that keeps a web address and an activity, and on click passes both to
 * AppNavigator.instance.openCustomTab. It ignores the dialog and the button index.
 */
package com.ixnenia.skit.details.helpers;

import android.content.DialogInterface;

import com.ixnenia.skit.base.BaseActivity;

final class OpenLinkClickListener implements DialogInterface.OnClickListener {

    private final String url;
    private final BaseActivity activity;

    OpenLinkClickListener(String url, BaseActivity activity) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppNavigator.instance.openCustomTab(url, activity);
    }

}
