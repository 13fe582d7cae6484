package app.file;

import android.content.DialogInterface;

// Use external storage or use internal storage? Make decision
final class StorageToggleListener implements DialogInterface.OnClickListener {

    final FileChooser chooser;

    StorageToggleListener(FileChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        // Toggle the storage
        FileChooser.setUseExternalStorage(chooser, !FileChooser.isUseExternalStorage(chooser));
        // The mode is flipped before the reload, so reloadFiles picks the root of the new storage.
        FileChooser.reloadFiles(chooser);

        // Rebuild the dialog
        chooser.notifyEnd();
        // The storage button label depends on the mode, so the whole dialog is rebuilt and shown
        // again.
        chooser.notifyStart();
        chooser.show();
    }
}
