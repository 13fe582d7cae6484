/*
 * Builds PackageInfo records for fake apps and writes a small zip as each app's APK under the
 * cache directory. The records are registered with Robolectric's shadow package manager. app
 * creates the record and its file so a test can change fields before install registers it, and
 * installApp does both with the defaults. forgetSnackbars resets Material's static snackbar
 * manager by reflection.
 */
package com.ixnenia.skit;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Apps installed in Robolectric's package manager, each with a real APK file (a zip holding the given entries). */
final class TestApps {

    private TestApps() {
    }

    /** A user app with label, version 1.0 (1), SDKs 21..29 and an APK file; change it, then {@link #install}. */
    static PackageInfo app(String packageName, String label, String... apkEntries) {
        // Each package gets its own folder, so the APKs and data paths of different apps never
        // collide.
        File dir = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "apps/" + packageName);
        dir.mkdirs();
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        info.nonLocalizedLabel = label;
        info.sourceDir = info.publicSourceDir = writeApk(new File(dir, "base.apk"), apkEntries).getPath();
        info.dataDir = new File(dir, "data").getPath();
        info.nativeLibraryDir = new File(dir, "lib").getPath();
        info.minSdkVersion = 21;
        info.targetSdkVersion = 29;
        // The uid is 10000 plus the package hash modulo 1000, made non-negative by abs: a hash of
        // -2345 gives 10000 + 345 = 10345.
        info.uid = 10000 + Math.abs(packageName.hashCode() % 1000);
        info.enabled = true;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = info;
        packageInfo.versionName = "1.0";
        packageInfo.versionCode = 1;
        packageInfo.firstInstallTime = 1_500_000_000_000L;
        packageInfo.lastUpdateTime = 1_600_000_000_000L;
        return packageInfo;
    }

    static PackageInfo install(PackageInfo packageInfo) {
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(packageInfo);
        return packageInfo;
    }

    static PackageInfo installApp(String packageName, String label) {
        return install(app(packageName, label));
    }

    /**
     * Forgets the snackbars of earlier tests. Material's SnackbarManager is a static singleton: an earlier test's last
     * snackbar stays "current" for good (its timeout went with that test's looper), so a new one waits behind it, held
     * only by a WeakReference, and a GC loses it.
     */
    static void forgetSnackbars() throws ReflectiveOperationException {
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        // With the static field null, SnackbarManager's getInstance creates a fresh manager on the
        // next call.
        manager.set(null, null);
    }

    private static File writeApk(File apk, String... entries) {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // Every APK holds an AndroidManifest.xml entry with four fixed bytes, then one entry
            // per name given, containing that name's own bytes.
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(new byte[] {3, 0, 8, 0});
            for (String entry : entries) {
                zip.putNextEntry(new ZipEntry(entry));
                zip.write(entry.getBytes());
            }
        } catch (IOException e) {
            // Rethrows unchecked so that app and its callers need no throws clause.
            throw new IllegalStateException(e);
        }
        return apk;
    }
}
