/*
 * Reads installed packages from the PackageManager of the application context and turns them into
 * AppItem lists (icon as a Bitmap, label, package name). Each list is sorted through the sort
 * setting in the helpers' AppPreferences. System and user app counts are stored under
 * ANALYTICS_SIZE_* keys in the services AppPreferences. The count methods read those keys and fall
 * back to a live scan. Full details for one package come back as PackageDetails, or as null on
 * failure. openDetails checks that the package still exists before starting DetailsActivity with
 * its package name.
 */
package com.ixnenia.skit.details.helpers;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.ixnenia.skit.R;
import com.ixnenia.skit.SkitApplication;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.services.preferences.AppPreferences;
import com.ixnenia.skit.utils.ViewExtensionsKt;
import com.ixnenia.skit.info.AppItem;
import com.ixnenia.skit.info.PackageDetails;
import com.ixnenia.skit.screens.details_activity.DetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.search.SearchDialog;

public final class AppRepository {

    public static final AppRepository INSTANCE = new AppRepository();

    private AppRepository() {
    }

    // Passes no dialog when the caller leaves it out
    public static void openDetailsDefault(AppRepository repository, BaseActivity activity, AppItem item, SearchDialog dialog, int mask, Object marker) {
        // Only bit 4 of mask is read. When it is set, the given dialog is dropped and null is
        // passed, so nothing gets dismissed.
        repository.openDetails(activity, item, (mask & 4) != 0 ? null : dialog);
    }

    private final boolean isPackageInstalled(String packageName) {
        // Any exception from getPackageInfo, for example the name-not-found case for a package
        // removed since the list was built, leaves the result false.
        boolean installed = false;
        try {
            SkitApplication.Companion.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            installed = true;
        } catch (Exception exception) {
        }
        return installed;
    }

    // Reads the stored count, falling back to the preference's own default
    private final int readCachedSystemCount() {
        return AppPreferences.INSTANCE.getInt("ANALYTICS_SIZE_SYSTEM", 0);
    }

    private final int readCachedUserCount() {
        return AppPreferences.INSTANCE.getInt("ANALYTICS_SIZE_USER", 0);
    }

    public final PackageDetails loadAppDetails(String packageName) {
        try {
            PackageManager pm = SkitApplication.Companion.getAppContext().getPackageManager();
            // Requests activities, services, signatures, permissions and signing certificates in
            // one query. Any exception, a missing package included, makes the method return null,
            // so callers must handle null.
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager.GET_SIGNATURES | PackageManager.GET_PERMISSIONS | PackageManager.GET_SIGNING_CERTIFICATES);
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageInfo.packageName, 0);

            PackageDetails application = new PackageDetails(packageInfo);
            // Only FLAG_SYSTEM is checked here. A package without that flag keeps whatever the
            // PackageDetails constructor set.
            if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                application.setSystemApplication(true);
            }
            return application;
        } catch (Exception exception) {
            return null;
        }
    }

    public final ArrayList<AppItem> loadAllApplications() {
        ArrayList<AppItem> applications = new ArrayList<AppItem>();

        // The query uses flags 0. Label and icon are then loaded one package at a time, so the
        // cost grows with the number of installed packages.
        for (PackageInfo packageInfo : SkitApplication.Companion.getAppContext().getPackageManager().getInstalledPackages(0)) {

            if ((packageInfo.applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) >= 0) {

                String label = packageInfo.applicationInfo.loadLabel(SkitApplication.Companion.getAppContext().getPackageManager()).toString();
                Bitmap icon = ViewExtensionsKt.toBitmap(packageInfo.applicationInfo.loadIcon(SkitApplication.Companion.getAppContext().getPackageManager()));
                String packageName = packageInfo.packageName;

                AppItem application = new AppItem(icon, label, packageName, false, 8, null);
                applications.add(application);
            }
        }

        // The final order comes from the sort setting, not from the package manager's order.
        com.ixnenia.skit.details.helpers.AppPreferences.instance.sortApplications(applications);

        return applications;
    }

    public final ArrayList<AppItem> loadApplicationsByPackage(List<String> packageNames) {
        ArrayList<AppItem> applications = new ArrayList<AppItem>();

        for (PackageInfo packageInfo : SkitApplication.Companion.getAppContext().getPackageManager().getInstalledPackages(0)) {
            // Iteration runs over installed packages, so names that aren't installed produce
            // nothing. A name repeated in packageNames still yields one item per package.
            if (packageNames.contains(packageInfo.packageName)) {

                if ((packageInfo.applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) >= 0) {

                    String label = packageInfo.applicationInfo.loadLabel(SkitApplication.Companion.getAppContext().getPackageManager()).toString();
                    Bitmap icon = ViewExtensionsKt.toBitmap(packageInfo.applicationInfo.loadIcon(SkitApplication.Companion.getAppContext().getPackageManager()));
                    String packageName = packageInfo.packageName;

                    AppItem application = new AppItem(icon, label, packageName, false, 8, null);
                    applications.add(application);
                }
            }
        }

        com.ixnenia.skit.details.helpers.AppPreferences.instance.sortApplications(applications);

        return applications;
    }

    /**
     * Only these setters write the cached count. countSystemApps reads it but never writes its own
     * result back.
     */
    public final void saveSystemAppsCount(int size) {
        AppPreferences.INSTANCE.putInt("ANALYTICS_SIZE_SYSTEM", size);
    }

    public final void openDetails(BaseActivity activity, AppItem item, SearchDialog<?> dialog) {
        // A missing package shows a toast and leaves the dialog open. Only an installed one opens
        // DetailsActivity.
        if (isPackageInstalled(item.getPackageName())) {
            Intent intent = new Intent(activity, DetailsActivity.class);
            // DetailsActivity receives only the package name under this key, not the AppItem
            // itself.
            intent.putExtra("DETAILS_APPLICATION_SELECTED", item.getPackageName());

            activity.startActivity(intent);

            // The dialog is dismissed only after the activity has started, and only if one was
            // passed.
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            Toast.makeText(activity, R.string.applications_helper_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    public final int countSystemApps() {
        int size = 0;

        // The cache is used only when the key exists and holds a non-zero value. A stored 0 counts
        // as no cache. For example, a stored 0 with 5 system apps installed triggers a rescan and
        // returns 5.
        if (AppPreferences.INSTANCE.contains("ANALYTICS_SIZE_SYSTEM") && (readCachedSystemCount() != 0)) {
            size = readCachedSystemCount();
        } else {
            PackageManager pm = SkitApplication.Companion.getAppContext().getPackageManager();
            for (ApplicationInfo packageInfo : pm.getInstalledApplications(0)) {
                // The live count uses FLAG_SYSTEM alone, unlike loadSystemApps, which also accepts
                // FLAG_UPDATED_SYSTEM_APP.
                if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    size++;
                }
            }
        }

        return size;
    }

    public final void saveUserAppsCount(int size) {
        AppPreferences.INSTANCE.putInt("ANALYTICS_SIZE_USER", size);
    }

    public final ArrayList<AppItem> loadSystemApps() {
        ArrayList<AppItem> applications = new ArrayList<AppItem>();

        for (PackageInfo packageInfo : SkitApplication.Companion.getAppContext().getPackageManager().getInstalledPackages(0)) {
            // The > 0 test passes a package with either flag set. So an updated preinstalled app
            // carrying FLAG_UPDATED_SYSTEM_APP is listed here.
            if ((packageInfo.applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) > 0) {

                String label = packageInfo.applicationInfo.loadLabel(SkitApplication.Companion.getAppContext().getPackageManager()).toString();
                Bitmap icon = ViewExtensionsKt.toBitmap(packageInfo.applicationInfo.loadIcon(SkitApplication.Companion.getAppContext().getPackageManager()));
                String packageName = packageInfo.packageName;

                AppItem application = new AppItem(icon, label, packageName, false, 8, null);
                applications.add(application);
            }
        }

        com.ixnenia.skit.details.helpers.AppPreferences.instance.sortApplications(applications);

        return applications;
    }

    public final int countUserApps() {
        int size = 0;

        // Same cache rule as countSystemApps, under the user key: a missing key or a stored 0
        // leads to a live count.
        if (AppPreferences.INSTANCE.contains("ANALYTICS_SIZE_USER") && (readCachedUserCount() != 0)) {
            size = readCachedUserCount();
        } else {
            PackageManager pm = SkitApplication.Companion.getAppContext().getPackageManager();
            for (ApplicationInfo packageInfo : pm.getInstalledApplications(0)) {
                if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    size++;
                }
            }
        }

        return size;
    }

    public final ArrayList<AppItem> loadUserApps() {
        PackageManager pm = SkitApplication.Companion.getAppContext().getPackageManager();
        ArrayList<AppItem> applications = new ArrayList<AppItem>();

        for (PackageInfo packageInfo : pm.getInstalledPackages(0)) {
            // Only packages without FLAG_SYSTEM are kept, which mirrors the test countUserApps
            // uses.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {

                String label = packageInfo.applicationInfo.loadLabel(pm).toString();
                Bitmap icon = ViewExtensionsKt.toBitmap(packageInfo.applicationInfo.loadIcon(pm));
                String packageName = packageInfo.packageName;

                AppItem application = new AppItem(icon, label, packageName, false, 8, null);
                applications.add(application);

                // Hides this app from the list when the setting is on
                if (com.ixnenia.skit.details.helpers.AppPreferences.instance.isHideSkitEnabled() && application.getName().equals("Skit")) {
                    // The match is on the loaded label, compared exactly with "Skit", not on the
                    // package name. The item added just above is then removed.
                    applications.remove(application);
                }
            }
        }

        // Sorting runs after filtering and removal, so the sort setting decides the final order.
        com.ixnenia.skit.details.helpers.AppPreferences.instance.sortApplications(applications);

        return applications;
    }
}
