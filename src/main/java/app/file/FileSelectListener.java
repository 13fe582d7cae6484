/*
 * Positive-button handler that reports the chooser's currently shown directory, not a tapped
 * entry, to its FileResultListener.
 */
package app.file;

import android.content.DialogInterface;

final class FileSelectListener implements DialogInterface.OnClickListener {

    final FileChooser chooser;

    FileSelectListener(FileChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        FileChooser.getResultListener(chooser).onFileSelected(
                FileChooser.getCurrentDir(chooser));
    }
}
