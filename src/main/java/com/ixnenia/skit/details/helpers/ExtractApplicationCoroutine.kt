/*
 * Copies a package's APK to the path ApkFileManager gives for it after a 500 ms pause, then
 * reports success or failure in a short snackbar on the given view.
 */
package com.ixnenia.skit.details.helpers

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.ixnenia.skit.R
import com.ixnenia.skit.info.PackageDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun extractApplication(item: PackageDetails, view: View) {
    delay(500)
    // The copy runs on the IO dispatcher, and the snackbar is shown after resuming in the caller's
    // context.
    val success = withContext(Dispatchers.IO) {
        ApkFileManager.instance.copyFile(item.sourceDir, ApkFileManager.instance.getApkPath(item))
    }

    if (success) {
        Snackbar.make(view, R.string.details_actions_extract_success, Snackbar.LENGTH_SHORT).show()
    } else {
        Snackbar.make(view, R.string.details_actions_extract_error, Snackbar.LENGTH_SHORT).show()
    }
}
