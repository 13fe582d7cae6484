package com.ixnenia.skit.info2;

import android.annotation.SuppressLint;
import android.os.Build;

import com.ixnenia.skit.details.helpers.AppRepository;
import com.ixnenia.skit.info.AppItem;
import com.ixnenia.skit.info.PackageDetails;
import com.ixnenia.skit.info.ScanReport;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Suppressed because the Integer-keyed maps are HashMaps rather than SparseArrays.
 */
@SuppressLint({"UseSparseArrays"})
public final class ReportBuilder {
    public static final ReportBuilder INSTANCE = new ReportBuilder();
    // The maps are static and cleared at the start of each build call, and a package passed twice
    // appears twice in its lists.
    private static final HashMap<Integer, ArrayList<String>> minimumSdkMap = new HashMap(28);
    private static final HashMap<Integer, ArrayList<String>> targetSdkMap = new HashMap(28);
    private static final HashMap<String, ArrayList<String>> installLocationMap = new HashMap(4);

    private ReportBuilder() {
    }

    public final ScanReport build(ArrayList<AppItem> applications) {
        minimumSdkMap.clear();
        targetSdkMap.clear();
        installLocationMap.clear();
        for (AppItem application : applications) {
            try {
                // A failure stops only the rest of this app. Entries already added for it, such as
                // its minimum SDK, stay in the maps.
                addApp(application);
            } catch (Exception ignored) {
            }
        }

        // The report holds copies of the static maps, so a later build call leaves reports
        // already returned as they are.
        return new ScanReport(new HashMap<>(minimumSdkMap), new HashMap<>(targetSdkMap), new HashMap<>(installLocationMap));
    }

    private final void addApp(AppItem app) {
        PackageDetails appDetails = AppRepository.INSTANCE.loadAppDetails(app.getPackageName());
        if (appDetails != null) {
            // Apps without a minimum SDK are left out of this map but still appear under target
            // SDK and install location.
            if (appDetails.getMinSdkVersion() != null) {

                Integer minSdkVersion = appDetails.getMinSdkVersion();
                INSTANCE.addToMap(minimumSdkMap, minSdkVersion, appDetails.getPackageName());
            }

            ReportBuilder builder = INSTANCE;
            // Target SDK 29 is grouped under the key 10000
            Integer targetSdkVersion = appDetails.getTargetSdkVersion() == Build.VERSION_CODES.Q ? Build.VERSION_CODES.CUR_DEVELOPMENT : appDetails.getTargetSdkVersion();
            builder.addToMap(targetSdkMap, targetSdkVersion, appDetails.getPackageName());
            // A null install location is stored under HashMap's null key.
            INSTANCE.addToMap(installLocationMap, appDetails.getInstallLocation(), appDetails.getPackageName());
        }
    }

    private final <T> void addToMap(HashMap<T, ArrayList<String>> map, T key, String value) {
        // Creates the list the first time a key appears. For an existing key, put stores the same
        // list again. Duplicate values are kept.
        ArrayList<String> list = map.get(key);
        if (list == null) {
            list = new ArrayList();
        }

        list.add(value);
        map.put(key, list);
    }

}
