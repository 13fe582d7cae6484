/*
 * Fills the analytics screen with device facts, storage sizes and application counts, reading
 * every value into views found under one root view. populate runs synchronously on the caller's
 * thread and calls four binders in turn: device info, internal storage, secondary storage, then
 * the expand/collapse toggles. showApplicationsCount is a separate entry point that receives
 * counts from its caller rather than reading them itself. Memory sizes are formatted in the unit
 * held in AppPreferences, and each used/free bar runs on a 0 to 100 scale fed by
 * AppNavigator.calculatePercent. The secondary storage section is hidden when no mounted cache
 * directory is found.
 */
package com.ixnenia.skit.screens.main_activity.analytics;

import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.base.widgets.DataView;
import com.ixnenia.skit.base.widgets.StatisticsView;
import com.ixnenia.skit.utils.ViewExtensionsKt;
import com.ixnenia.skit.details.helpers.AppNavigator;
import com.ixnenia.skit.details.helpers.AppPreferences;
import com.ixnenia.skit.details.helpers.ExpandAnimations;
import com.ixnenia.skit.details.helpers.MemoryFormatter;
import app.device.modules.MemoryModule;
import app.device.modules.SystemModule;
import app.model.Document;
import app.system.CacheDirs;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class AnalyticsViewImpl implements AnalyticsView {

    /**
     * Supplies string resources for bar titles and is passed to CacheDirs to find mounted cache
     * directories.
     */
    private final BaseActivity activity;
    /**
     * Root of the screen layout; every lookup goes through findViewById on it, so each id used
     * here must exist under it or the following setter call fails on a null view.
     */
    private final View view;

    public AnalyticsViewImpl(BaseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Reads all values at call time, so calling it again refreshes the screen from current device
     * state; application counts are not set here.
     */
    @Override
    public void populate() {
        bindDeviceInfo();
        bindInternalStorage();
        bindStorageInfo();
        bindExpandableHeaders();
    }

    /**
     * Both bars share the total as their maximum, so their fills add up to a full bar; for example
     * user 30 and system 70 give total 100, a user bar at 30/100 and a system bar at 70/100. With
     * no applications, both maxima are 0.
     */
    @Override
    public void showApplicationsCount(int user, int system) {
        int total = user + system;
        DataView applicationsCountTotal = view.findViewById(R.id.analyticsApplicationsTotal);
        applicationsCountTotal.setContent(String.valueOf(total));
        StatisticsView applicationsCountInstalled = view.findViewById(R.id.analyticsApplicationsInstalled);
        applicationsCountInstalled.setTitle(activity.getString(R.string.analytics_applications_user) + " - " + user);
        applicationsCountInstalled.setMaxProgress(total);
        applicationsCountInstalled.setCurrentProgress(user);
        StatisticsView applicationsCountSystem = view.findViewById(R.id.analyticsApplicationsSystem);
        applicationsCountSystem.setTitle(activity.getString(R.string.analytics_applications_system) + " - " + system);
        applicationsCountSystem.setMaxProgress(total);
        applicationsCountSystem.setCurrentProgress(system);
    }

    /**
     * Each call links one section's header, its child layout and its indicator, covering the
     * device, applications, internal and external sections; the external pair is linked even when
     * bindStorageInfo has hidden it.
     */
    public void bindExpandableHeaders() {
        ExpandAnimations.INSTANCE.bindExpandToggle(view.findViewById(R.id.analyticsDeviceHeader), view.findViewById(R.id.analyticsDeviceChildLayout), view.findViewById(R.id.analyticsDeviceHeaderIndicator));
        ExpandAnimations.INSTANCE.bindExpandToggle(view.findViewById(R.id.analyticsApplicationsHeader), view.findViewById(R.id.analyticsApplicationsChildLayout), view.findViewById(R.id.analyticsApplicationsHeaderIndicator));
        ExpandAnimations.INSTANCE.bindExpandToggle(view.findViewById(R.id.analyticsInternalMemoryHeader), view.findViewById(R.id.analyticsInternalMemoryChildLayout), view.findViewById(R.id.analyticsInternalMemoryHeaderIndicator));
        ExpandAnimations.INSTANCE.bindExpandToggle(view.findViewById(R.id.analyticsExternalMemoryHeader), view.findViewById(R.id.analyticsExternalMemoryChildLayout), view.findViewById(R.id.analyticsExternalMemoryHeaderIndicator));
    }

    /**
     * The OS version lookup is keyed by the running SDK level, while the other three come from the
     * SystemModule instance; any lookup that returns null leaves its field with null content
     * instead of failing.
     */
    public void bindDeviceInfo() {
        DataView deviceOsVersion = view.findViewById(R.id.analyticsDeviceOsVersion);
        Document osVersionInfo = SystemModule.getOsVersionInfo(Build.VERSION.SDK_INT);
        deviceOsVersion.setContent(osVersionInfo != null ? osVersionInfo.getContent() : null);
        DataView deviceSecurityPatch = view.findViewById(R.id.analyticsDeviceSecurityPatch);
        Document securityPatchInfo = SystemModule.instance.getSecurityPatchInfo();
        deviceSecurityPatch.setContent(securityPatchInfo != null ? securityPatchInfo.getContent() : null);
        DataView deviceRoot = view.findViewById(R.id.analyticsDeviceRoot);
        Document rootInfo = SystemModule.instance.getRootInfo();
        deviceRoot.setContent(rootInfo != null ? rootInfo.getContent() : null);
        DataView deviceBusybox = view.findViewById(R.id.analyticsDeviceBusybox);
        Document busyBoxInfo = SystemModule.instance.getBusyBoxInfo();
        deviceBusybox.setContent(busyBoxInfo != null ? busyBoxInfo.getContent() : null);
    }

    /**
     * The first mounted cache directory, if any, becomes the path shown for secondary storage.
     */
    public void bindStorageInfo() {
        String secondaryStoragePath;
        ArrayList<String> secondaryCacheDirs = CacheDirs.instance.getMountedCacheDirs(activity);
        if (secondaryCacheDirs != null) {
            secondaryStoragePath = CollectionsKt.firstOrNull(secondaryCacheDirs);
        } else {
            secondaryStoragePath = null;
        }
        // The section is hidden when the directory list is null or empty, which also leaves the
        // path null; for example a null list gives a null path and hides it, while a list holding
        // one path skips this branch and shows that path.
        if ((secondaryCacheDirs == null || secondaryCacheDirs.isEmpty()) && (secondaryStoragePath == null || secondaryStoragePath.length() == 0)) {
            LinearLayout analyticsExternalMemoryHeader = view.findViewById(R.id.analyticsExternalMemoryHeader);
            // The hidden header and its content take no layout space.
            analyticsExternalMemoryHeader.setVisibility(View.GONE);
            FrameLayout analyticsExternalMemoryChildLayout = view.findViewById(R.id.analyticsExternalMemoryChildLayout);
            analyticsExternalMemoryChildLayout.setVisibility(View.GONE);
            // Only in the hidden case is the internal free-space bar's spacing changed.
            StatisticsView statisticsView = view.findViewById(R.id.analyticsInternalStorageMemoryFree);
            // Left and right margins stay 0
            ViewExtensionsKt.margin(statisticsView, 0, 24, 0, 36);
        } else {
            // Reached only when at least one mounted cache directory was found.
            DataView storagePath = view.findViewById(R.id.analyticsExternalStoragePath);
            storagePath.setContent(secondaryStoragePath);
            DataView storageMemoryFull = view.findViewById(R.id.analyticsExternalStorageMemoryFull);
            storageMemoryFull.setContent(MemoryFormatter.instance.formatMemory(MemoryModule.instance.getExternalTotalSpace(), AppPreferences.instance.getAnalyticsMemoryUnit()));
            StatisticsView storageMemoryUsed = view.findViewById(R.id.analyticsExternalStorageMemoryUsed);
            storageMemoryUsed.setTitle(activity.getString(R.string.analytics_memory_used) + " - " + MemoryFormatter.instance.formatMemory(MemoryModule.instance.getUsedSpace(), AppPreferences.instance.getAnalyticsMemoryUnit()));
            // Percentages are placed on a fixed 0 to 100 bar rather than on raw byte counts.
            storageMemoryUsed.setMaxProgress(100);
            storageMemoryUsed.setCurrentProgress(AppNavigator.instance.calculatePercent(MemoryModule.instance.getUsedSpace(), MemoryModule.instance.getExternalTotalSpace()));
            StatisticsView storageMemoryFree = view.findViewById(R.id.analyticsExternalStorageMemoryFree);
            storageMemoryFree.setTitle(activity.getString(R.string.analytics_memory_available) + " - " + MemoryFormatter.instance.formatMemory(MemoryModule.instance.getExternalFreeSpace(), AppPreferences.instance.getAnalyticsMemoryUnit()));
            storageMemoryFree.setMaxProgress(100);
            storageMemoryFree.setCurrentProgress(AppNavigator.instance.calculatePercent(MemoryModule.instance.getExternalFreeSpace(), MemoryModule.instance.getExternalTotalSpace()));
        }
    }

    /**
     * The path label takes the primary shared storage directory, while total, used and free sizes
     * come from the internal getters of MemoryModule.
     */
    public void bindInternalStorage() {
        DataView storagePath = view.findViewById(R.id.analyticsInternalStoragePath);
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        storagePath.setContent(externalStorageDirectory.getAbsolutePath());

        DataView storageMemoryFull = view.findViewById(R.id.analyticsInternalStorageMemoryFull);
        storageMemoryFull.setContent(MemoryFormatter.instance.formatMemory(MemoryModule.instance.getInternalTotalSpace(), AppPreferences.instance.getAnalyticsMemoryUnit()));
        StatisticsView storageMemoryUsed = view.findViewById(R.id.analyticsInternalStorageMemoryUsed);
        storageMemoryUsed.setTitle(activity.getString(R.string.analytics_memory_used) + " - " + MemoryFormatter.instance.formatMemory(MemoryModule.instance.getInternalUsedSpace(), AppPreferences.instance.getAnalyticsMemoryUnit()));
        // Used and free are each measured against the same internal total, so both bars share one
        // scale.
        storageMemoryUsed.setMaxProgress(100);
        storageMemoryUsed.setCurrentProgress(AppNavigator.instance.calculatePercent(MemoryModule.instance.getInternalUsedSpace(), MemoryModule.instance.getInternalTotalSpace()));
        StatisticsView storageMemoryFree = view.findViewById(R.id.analyticsInternalStorageMemoryFree);
        storageMemoryFree.setTitle(activity.getString(R.string.analytics_memory_available) + " - " + MemoryFormatter.instance.formatMemory(MemoryModule.instance.getInternalFreeSpace(), AppPreferences.instance.getAnalyticsMemoryUnit()));
        storageMemoryFree.setMaxProgress(100);
        storageMemoryFree.setCurrentProgress(AppNavigator.instance.calculatePercent(MemoryModule.instance.getInternalFreeSpace(), MemoryModule.instance.getInternalTotalSpace()));
    }

}
