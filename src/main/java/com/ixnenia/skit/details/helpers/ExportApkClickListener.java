package com.ixnenia.skit.details.helpers;

import android.content.DialogInterface;
import android.view.View;

/**
 * On click, clears extracted files named fileName with the "apk" extension. The view is passed
 * through to the file manager.
 */
final class ExportApkClickListener implements DialogInterface.OnClickListener {

    private final View view;
    private final String fileName;

    ExportApkClickListener(View view, String fileName) {
        this.view = view;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ApkFileManager.instance.clearExtractedFiles(view, fileName, "apk");
    }

}
