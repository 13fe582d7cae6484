/*
 * Shows a dialog that lets the user walk a directory tree and pick a file, or, with a
 * DirectoryFilter, the directory being shown. notifyStart lists currentDir into fileList, wraps it
 * in a FileListAdapter and builds the AlertDialog, which show then displays. Taps come back to
 * onItemClick, which either moves currentDir and rebuilds the adapter or hands a file to the
 * FileResultListener and dismisses. setContext must come before notifyStart, and notifyStart
 * before show and notifyEnd, which use the dialog it creates.
 */
package app.file;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.file.adapter.FileListAdapter;
import app.files.filter.DirectoryFilter;
import app.storage.CacheDirs;

import com.ixnenia.skit.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

// Creates a file selection dialog on the given context
// Set the context, file filter, title and result listener before calling notifyStart()
public final class FileChooser implements AdapterView.OnItemClickListener {

    @Nullable private Context context;
    @Nullable private String title;
    /**
     * Null until notifyStart; each notifyStart call replaces it with a fresh dialog.
     */
    @Nullable private AlertDialog alertDialog;

    /**
     * True starts browsing at Environment.getExternalStorageDirectory(), false at the first
     * external cache path; StorageToggleListener flips it.
     */
    private boolean useExternalStorage = true;
    private boolean showSelectButton;

    /**
     * Rows in display order: an optional synthetic ".." entry, then visible directories, then
     * visible files. onItemClick indexes this list by the clicked position, so it must stay in
     * step with the adapter built from it.
     */
    private final ArrayList<File> fileList = new ArrayList<>();
    private ListView listView;
    @Nullable private FileFilter fileFilter;
    @Nullable private File currentDir;
    @Nullable private AdapterCreatedListener adapterListener;
    @Nullable private FileResultListener resultListener;

    public static final File getCurrentDir(FileChooser chooser) {
        return chooser.currentDir;
    }

    public static final void setUseExternalStorage(FileChooser chooser, boolean use) {
        chooser.useExternalStorage = use;
    }

    public static final boolean isUseExternalStorage(FileChooser chooser) {
        return chooser.useExternalStorage;
    }

    public static final FileResultListener getResultListener(FileChooser chooser) {
        return chooser.resultListener;
    }

    // Resets the current directory to the root of the selected storage
    public static final void reloadFiles(FileChooser chooser) {
        // Only currentDir changes; fileList and any open dialog keep their old contents until the
        // next refreshAdapter, which StorageToggleListener triggers through notifyStart.
        chooser.initCurrentDir();
    }

    /**
     * Resolves the start directory at once from the current useExternalStorage value, so a later
     * storage change needs reloadFiles to take effect.
     */
    public FileChooser setContext(@NotNull Context ctx) {
        context = ctx;
        // Setup current directory
        initCurrentDir();
        return this;
    }

    public FileChooser setResultListener(@NotNull FileResultListener listener) {
        resultListener = listener;
        return this;
    }

    public FileChooser setFileFilter(@NotNull FileFilter filter) {
        fileFilter = filter;
        return this;
    }

    public FileChooser setTitle(@NotNull String title) {
        this.title = title;
        return this;
    }

    public FileChooser setShowSelectButton(boolean show) {
        showSelectButton = show;
        return this;
    }

    private void sortFiles(List<? extends File> files) {
        Collections.sort(files, FileNameComparator.INSTANCE);
    }

    /**
     * Needs context and currentDir to be non-null; a null fileFilter lets listFiles return every
     * entry.
     */
    private void loadFiles() {
        fileList.clear();

        // Add all files in this directory
        final File[] files = currentDir.listFiles(fileFilter);

        // Without an external cache, ".." is left out where currentDir has no parent or equals the
        // external storage root, so browsing cannot climb above that root.
        if (!CacheDirs.INSTANCE.hasExternalCache(context)) {
            // Add parent directory, if it isn't already the root directory
            if (currentDir.getParent() != null && !currentDir.equals(Environment.getExternalStorageDirectory()))
                fileList.add(new File(".."));
        } else {
            // Compare the current directory with the cache path
            List<String> cachePaths = CacheDirs.INSTANCE.getExternalCachePaths(context);
            // With an external cache, ".." is left out at the first cache path, whichever storage
            // is being browsed, and at the filesystem root.
            final String cachePath = cachePaths != null ? cachePaths.get(0) : null;
            if (currentDir.getParent() != null && !currentDir.equals(new File(cachePath)))
                fileList.add(new File(".."));
        }

        // listFiles returns null when currentDir cannot be listed as a directory; the list then
        // holds at most the ".." row, so the user can still go back up.
        if (files != null) {

            // Do not show hidden directories
            final LinkedList<File> dirs = new LinkedList<>();
            // The array is scanned twice so that all directories come before all files, and names
            // starting with a dot are dropped in both passes: "b.txt", "docs" (a directory) and
            // ".git" become "docs" then "b.txt".
            for (File f : files)
                if (f.isDirectory() && !f.getName().startsWith("."))
                    dirs.add(f);

            sortFiles(dirs);
            fileList.addAll(dirs);

            // Do not show hidden files
            final LinkedList<File> onlyFiles = new LinkedList<>();
            for (File f : files)
                if (!f.isDirectory() && !f.getName().startsWith("."))
                    onlyFiles.add(f);

            sortFiles(onlyFiles);
            fileList.addAll(onlyFiles);
        }
    }

    /**
     * Builds a fresh adapter on each call. On the first notifyStart, listView is still null, so
     * the adapter reaches the dialog only through the builder; later calls from onItemClick swap
     * it into the live list view.
     */
    private FileListAdapter refreshAdapter() {
        loadFiles();

        final FileListAdapter adapter = new FileListAdapter(context,
                fileList, R.layout.item_file);
        
        if (adapterListener != null)
            adapterListener.onAdapterCreated(adapter);

        if (listView != null) {
            listView.setAdapter(adapter);
        }
        
        return adapter;
    }

    private void initCurrentDir() {
        // Setup current directory
        if (useExternalStorage) {
            currentDir = Environment.getExternalStorageDirectory();
        } else {
            final List<String> cachePaths = CacheDirs.INSTANCE.getExternalCachePaths(context);
            final String cachePath = cachePaths != null ? cachePaths.get(0) : null;
            currentDir = new File(cachePath);
        }
    }

    // Notified whenever a new adapter is created
    public interface AdapterCreatedListener {

        void onAdapterCreated(FileListAdapter adapter);
    }

    public interface FileResultListener {

        void onFileSelected(File fileSelected);
    }

    public FileChooser notifyStart() {
        final FileListAdapter adapter = refreshAdapter();
        if (adapterListener != null)
            adapterListener.onAdapterCreated(adapter);

        // Create the dialog
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

        // Adapt dialog
        dialogBuilder.setTitle(title);
        dialogBuilder.setAdapter(adapter, null);

        // Negative action
        dialogBuilder.setNegativeButton(StringIds.dialog_button_negative, null);

        // Switch storage
        if (CacheDirs.INSTANCE.hasExternalCache(context)) {
            // Shown only when an external cache exists; the label reflects the storage in use, and
            // the listener toggles it and rebuilds the dialog.
            dialogBuilder.setNeutralButton(useExternalStorage
                    ? StringIds.dialog_button_storage_external
                    : StringIds.dialog_button_storage_internal,
                    new StorageToggleListener(this));
        }

        // Offer selecting the current directory only if the filter is a DirectoryFilter
        if (showSelectButton && fileFilter instanceof DirectoryFilter)
            dialogBuilder.setPositiveButton(StringIds.dialog_button_storage_select, new FileSelectListener(this));

        alertDialog = dialogBuilder.create();
        // Clicks reach onItemClick through the list view rather than through the builder, which
        // was given a null item listener.
        listView = alertDialog.getListView();
        if (listView != null)
            listView.setOnItemClickListener(this);

        return this;
    }

    public void notifyEnd() {
        alertDialog.dismiss();
    }

    public FileChooser show() {
        alertDialog.show();
        return this;
    }

    @Override
    public void onItemClick(AdapterView<?> av, View view, int position, long id) {
        if (position < 0  || position >= fileList.size())
            return; // No file at that position

        File fileSelected = fileList.get(position);

        // Only the synthetic row can be named "..", because loadFiles drops every entry whose name
        // starts with a dot. That row is added only when currentDir has a parent, so getParentFile
        // is non-null here: from /sdcard/Download it moves to /sdcard.
        if (fileSelected.getName().equals("..")) {
            // Return to upper folder
            fileSelected = currentDir.getParentFile();
        } else if (!fileSelected.isDirectory()) {
            // Assign result
            resultListener.onFileSelected(fileSelected);
            // A plain file ends the chooser: resultListener must be set by now, and the dialog
            // closes after the callback returns.
            alertDialog.dismiss();
            return;
        }

        // Directories and ".." both land here: the dialog stays open and its list is refilled from
        // the new directory.
        currentDir = fileSelected;
        refreshAdapter();
    }
}
