/*
 * A dialog button listener that asks ApkFileManager to clear the extracted apk files from one
 * directory, whichever button it is attached to.
 */
package com.ixnenia.skit.details.helpers;

import android.content.DialogInterface;
import android.view.View;

/**
 * On click, clears the extracted files in directory with the "apk" extension. The view is passed
 * through to the file manager.
 */
final class ClearApksClickListener implements DialogInterface.OnClickListener {

    private final View view;
    private final String directory;

    ClearApksClickListener(View view, String directory) {
        this.view = view;
        this.directory = directory;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both the dialog and the button index are ignored here.
        ApkFileManager.instance.clearExtractedFiles(view, directory, "apk");
    }

}
