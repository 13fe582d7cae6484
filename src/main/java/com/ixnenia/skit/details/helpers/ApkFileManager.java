/*
 * Builds paths for extracted APK copies, copies files into them, clears them and shares them. The
 * default folder is an app-named directory under external storage. getApkPath uses the folder
 * stored in AppPreferences, whose default is that directory, so reading a path can create it.
 * copyFile and clearExtractedFiles create the default directory first, and createShareIntent wraps
 * a file in a content URI for sending.
 */
package com.ixnenia.skit.details.helpers;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.ixnenia.skit.R;
import com.ixnenia.skit.SkitApplication;
import com.ixnenia.skit.info.AppItem;
import com.ixnenia.skit.info.PackageDetails;
import com.ixnenia.skit.utils.CommonUtilsKt;
import app.files.StringProvider;

import java.io.File;

import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

public final class ApkFileManager {

    public final static ApkFileManager instance = new ApkFileManager();

    private final String getApkDirectoryPath() {
        File directory = Environment.getExternalStorageDirectory();
        // The trailing slash is included, giving <storage root>/<app name>/.
        return directory.getAbsolutePath() + "/" + StringProvider.INSTANCE.getString(R.string.app_name) + "/";
    }

    private final void createDirectory(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // mkdir makes only the last path segment and its result is ignored, so a missing
            // parent leaves the directory absent without an error.
            file.mkdir();
        }
    }

    public final String getApkPath(PackageDetails application) {
        AppPreferences appPreferences = AppPreferences.instance;
        // Yields <folder>/<label> (<package>).apk; label Notes and package org.sample.notes give
        // "<folder>/Notes (org.sample.notes).apk".
        return appPreferences.getExtractionFolder() + "/" + application.getAppLabel() + " (" + application.getPackageName() + ").apk";
    }

    public final File getApkDirectory() {
        File directory = new File(getApkDirectoryPath());
        if (!directory.exists()) {
            directory.mkdir();
        }
        return directory;
    }

    public final String getApkPath(AppItem application) {
        AppPreferences appPreferences = AppPreferences.instance;
        // Same file name pattern, taking the name from AppItem.getName instead of a label.
        return appPreferences.getExtractionFolder() + "/" + application.getName() + " (" + application.getPackageName() + ").apk";
    }

    /**
     * Returns false for a null input path or when the copy fails. The default directory is created
     * first even when output points elsewhere.
     */
    public final boolean copyFile(String inputPath, String output) {
        if (inputPath == null) {
            return false;
        }
        createDirectory(getApkDirectoryPath());
        File inputFile = new File(inputPath);
        File outputFile = new File(output);
        try {
            // Passing true as the overwrite flag replaces an existing output. copyTo also creates
            // missing parent folders of the output and throws if the input is absent, which lands
            // in the catch below.
            FilesKt.copyTo(inputFile, outputFile, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    public final void clearExtractedFiles(View view, String directory, String extension) {
        try {
            createDirectory(getApkDirectoryPath());
            CommonUtilsKt.clearRecursively(new File(directory), extension);
            // clearRecursively only launches background work, so this success message shows before
            // any file is removed, and errors inside that work never reach the catch.
            Snackbar.make(view, R.string.settings_universal_dialog_clear_success, Snackbar.LENGTH_SHORT).show();
        } catch (Exception exception) {
            exception.printStackTrace();
            Snackbar.make(view, R.string.settings_universal_dialog_clear_error, Snackbar.LENGTH_SHORT).show();
        }
    }

    public final Intent createShareIntent(File file) {
        Intent result = new Intent();
        result.setAction(Intent.ACTION_SEND);
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this provider authority.
        Uri uri = FileProvider.getUriForFile(SkitApplication.Companion.getAppContext(), "com.example.skit.premium.provider", file);
        result.putExtra(Intent.EXTRA_STREAM, uri);
        result.setType("application/vnd.android.package-archive");
        // This flag is needed when the intent is started from a context that is not an activity.
        result.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return result;
    }

    private ApkFileManager() {
    }
}
