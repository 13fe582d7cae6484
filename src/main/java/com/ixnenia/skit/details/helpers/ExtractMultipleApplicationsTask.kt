package com.ixnenia.skit.details.helpers

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.ixnenia.skit.R
import com.ixnenia.skit.info.AppItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun extractMultipleApplications(apps: List<AppItem>, context: Context, dialog: AlertDialog, view: View) {
    delay(3000)
    var failed = false
    withContext(Dispatchers.IO) {
        apps.forEach {
            // Each app is handled alone: a failed copy or an exception skips only that app, and is
            // reported at the end.
            try {
                val applicationInfo = context.packageManager.getApplicationInfo(it.packageName, 0)
                if (!ApkFileManager.instance.copyFile(applicationInfo.sourceDir, ApkFileManager.instance.getApkPath(it))) {
                    failed = true
                }
            } catch (e: Exception) {
                // Skip applications that cannot be extracted
                failed = true
            }
        }
    }

    // Runs after every copy has ended, since withContext suspends until the loop finishes.
    dialog.cancel()

    delay(200)
    Snackbar.make(view, if (failed) R.string.applications_user_menu_extract_error else R.string.applications_user_menu_extract_success, Snackbar.LENGTH_SHORT).show()
}
