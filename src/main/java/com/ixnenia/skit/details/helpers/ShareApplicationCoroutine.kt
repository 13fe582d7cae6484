/*
 * Copies a package's APK to its ApkFileManager path on the IO dispatcher after a 500 ms pause,
 * then opens a share chooser for that file, titled with the app's label.
 */
package com.ixnenia.skit.details.helpers

import android.content.Intent
import com.ixnenia.skit.R
import com.ixnenia.skit.base.BaseActivity
import com.ixnenia.skit.info.PackageDetails
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun shareApplication(item: PackageDetails, activity: BaseActivity) {
    delay(500)

    withContext(Dispatchers.IO) {
        ApkFileManager.instance.copyFile(item.sourceDir, ApkFileManager.instance.getApkPath(item))
    }

    // Shares the file at the same getApkPath value used as the copy destination.
    val intent = ApkFileManager.instance.createShareIntent(File(ApkFileManager.instance.getApkPath(item)))
    // The chooser starts only after withContext resumes, so it opens once the copy has returned.
    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.details_actions_share_chooser_title, item.appLabel)))
}
