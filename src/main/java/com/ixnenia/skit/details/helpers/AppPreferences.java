/*
 * Typed accessors over the default SharedPreferences, which are loaded once when the class
 * initializes. The memory-unit getters turn stored text into the codes MemoryFormatter expects, 0
 * for GB and 1 for MB. sortApplications applies the stored sort mode with the shared comparators,
 * and applyTheme hands the stored theme to ThemeManager. The extraction folder's default comes
 * from ApkFileManager, which in turn reads this class to build APK paths.
 */
package com.ixnenia.skit.details.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.ixnenia.skit.SkitApplication;
import com.ixnenia.skit.info.AppItem;
import app.theme.ThemeManager;
import app.theme.model.ThemeOption;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class AppPreferences {

    public final static AppPreferences instance = new AppPreferences();
    private static SharedPreferences preferences;

    public final String getExtractionFolder() {
        // The default argument is evaluated on every call, so getApkDirectory runs, and may create
        // the default folder, even when a folder is stored.
        String result = preferences.getString("DETAILS_EXTRACTION_FOLDER", ApkFileManager.instance.getApkDirectory().getAbsolutePath());
        if (result == null) {
            throw new NullPointerException();
        }
        return result;
    }

    public final void setExtractionFolder(String path) {
        preferences.edit().putString("DETAILS_EXTRACTION_FOLDER", path).apply();
    }

    public final void clearExtractionFolder() {
        preferences.edit().remove("DETAILS_EXTRACTION_FOLDER").apply();
    }

    public final void clearSavingIconFolder() {
        preferences.edit().remove("DETAILS_SAVING_ICON_FOLDER").apply();
    }

    public final int getDetailsMemoryUnit() {
        String option = preferences.getString("details_measurements_memory", "MB");
        if (option != null) {
            // The hash narrows the case and equals confirms it. Any text other than GB or MB falls
            // through to 0 (GB), while an unset value uses the MB default and returns 1.
            switch (option.hashCode()) {
                case 2267:
                    if (option.equals("GB")) {
                        return 0;
                    }
                    break;
                case 2453:
                    if (option.equals("MB")) {
                        return 1;
                    }
                    break;
            }
        }
        return 0;
    }

    public final int getAnalyticsMemoryUnit() {
        // Same mapping as getDetailsMemoryUnit, except that an unset value defaults to GB and
        // returns 0.
        String option = preferences.getString("analytics_measurements_memory", "GB");
        if (option != null) {
            switch (option.hashCode()) {
                case 2267:
                    if (option.equals("GB")) {
                        return 0;
                    }
                    break;
                case 2453:
                    if (option.equals("MB")) {
                        return 1;
                    }
                    break;
            }
        }
        return 0;
    }

    public final void applyTheme() {
        Context context = SkitApplication.Companion.getAppContext();
        // The theme id is read through a fresh default-preferences handle, and an unset value
        // selects the white theme.
        String userTheme = PreferenceManager.getDefaultSharedPreferences(context).getString("appearance_interface_theme", ThemeOption.WHITE.getId());
        ThemeManager.ThemeConfigurer configurer = ThemeManager.INSTANCE.configure(SkitApplication.Companion.getAppContext());
        configurer.withTheme(ThemeOption.Companion.fromId(userTheme));
        configurer.apply();
    }

    final public ArrayList<AppItem> sortApplications(ArrayList<AppItem> applicationsList) {
        // Sorts the given list in place and returns that same list. An unknown mode leaves the
        // order untouched, and both comparators ignore case.
        String sortingType = preferences.getString("applications_displaying_sort_mode", "name");

        if (sortingType != null) {
            switch (sortingType.hashCode()) {
                case 3373707:
                    if (sortingType.equals("name")) {
                        CollectionsKt.sortWith(applicationsList, ApplicationNameComparator.instance);
                    }
                    break;
                case -1877165340:
                    if (sortingType.equals("package_name")) {
                        CollectionsKt.sortWith(applicationsList, PackageNameComparator.instance);
                    }
                    break;
            }
        }

        return applicationsList;
    }

    public final boolean isHideSkitEnabled() {
        // Defaults to true when the user never set it.
        return preferences.getBoolean("applications_displaying_hide_skit", true);
    }

    final public boolean isUndetectedPermissionsHidden() {
        return preferences.getBoolean("details_permissions_hide_undetected", false);
    }

    private AppPreferences() {
    }

    static {
        // This runs on the first use of the class, so the application context must already be
        // available by then; every accessor depends on this field.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SkitApplication.Companion.getAppContext());
        preferences = sharedPreferences;
    }
}
