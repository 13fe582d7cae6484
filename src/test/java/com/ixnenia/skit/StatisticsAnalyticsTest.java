/*
 * Robolectric tests of the Statistics and Analytics tabs. Each test installs fake apps through
 * TestApps, builds MainActivity with KEY_FIRST_START already false, clicks a navigation item, and
 * waits out the background loading by polling the main looper. Charts, legends, the slice dialog
 * and the analytics rows are then read back through their TextViews by view id. Singletons such as
 * AppPreferences, ReportBuilder, the search prefixes and the app's settings outlive each test, so
 * setUp and the finally blocks undo what a test changes. The last tests call the report grouping,
 * percent rounding and root and BusyBox checks directly.
 */
package com.ixnenia.skit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.device.Paths;
import app.device.modules.MemoryModule;
import app.device.modules.SystemModule;
import app.system.RootChecks;

import com.ixnenia.skit.details.helpers.AppNavigator;
import com.ixnenia.skit.details.helpers.AppRepository;
import com.ixnenia.skit.info.ScanReport;
import com.ixnenia.skit.info2.ReportBuilder;
import com.ixnenia.skit.screens.details_activity.DetailsActivity;
import com.ixnenia.skit.screens.main_activity.MainActivity;
import com.ixnenia.skit.screens.main_activity.statistics.applications.ApplicationsDialog;
import com.ixnenia.skit.services.preferences.AppPreferences;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** The Statistics tab, its slice dialog, the Analytics tab, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsAnalyticsTest {

    /**
     * Gives the root and BusyBox test a fresh folder to serve as the only binary search path;
     * JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Runs before every test so the Analytics user and system counts come only from the apps that
     * test installs.
     */
    @Before
    public void setUp() {
        // The app's stored app counts outlive a test (its preferences object keeps the first test's store).
        AppPreferences.INSTANCE.remove("ANALYTICS_SIZE_USER");
        AppPreferences.INSTANCE.remove("ANALYTICS_SIZE_SYSTEM");
    }

    @Test
    public void statisticsTabShowsThreeChartsWithVersionNamedLegends() throws Exception {
        // Alpha targets 29 and needs 21, and Beta targets 23 and needs 16; the legends below name
        // these levels by Android version: 29 as 10.0, 23 as 6.0, 21 as 5.0 and 16 as 4.1.
        install("com.example.alpha", "Alpha", 29, 21, PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY);
        install("com.example.beta", "Beta", 23, 16, PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL);
        MainActivity activity = openTab(R.id.navigation_statistics);
        View loading = activity.findViewById(R.id.statisticsLayoutLoading);
        View loaded = activity.findViewById(R.id.statisticsLayoutLoaded);
        // Right after the click, the report is not built yet, so only the loading layout shows.
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, loaded.getVisibility());

        waitFor(() -> loaded.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, loading.getVisibility());
        // Legends are compared as sets, so their row order does not matter; INTERNAL_ONLY reads as
        // Internal storage and PREFER_EXTERNAL as External storage.
        assertEquals(set("Internal storage", "External storage"), legend(activity, R.id.statisticsInstallLocationLegend));
        assertEquals(set("10.0", "6.0"), legend(activity, R.id.statisticsTargetSDKLegend));
        assertEquals(set("5.0", "4.1"), legend(activity, R.id.statisticsMinimumSDKLegend));

        View section = activity.findViewById(R.id.statisticsTargetSDKChildLayout);
        // The first header click collapses the section to height 0 once its animation ends, and a
        // second of looper time covers that animation. The second click measures the content again
        // and expands it.
        activity.findViewById(R.id.statisticsTargetSDKHeader).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, section.getHeight());
        activity.findViewById(R.id.statisticsTargetSDKHeader).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(section.getHeight() > 0);
    }

    @Test
    public void tappingASliceListsItsAppsAndARowOpensItsDetails() throws Exception {
        // Both apps target 23, so the Target SDK chart has a single slice and tapSlice's point
        // near the top of the ring always hits it.
        install("com.example.beta", "Beta", 23, 21, PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY);
        install("com.example.alpha", "Alpha", 23, 21, PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY);
        MainActivity activity = openTab(R.id.navigation_statistics);
        waitFor(() -> activity.findViewById(R.id.statisticsLayoutLoaded).getVisibility() == View.VISIBLE);

        View chart = activity.findViewById(R.id.statisticsTargetSDKChart);
        tapSlice(chart);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ApplicationsDialog && dialog.isShowing());
        // The dialog title joins the version name and number of the tapped slice's level.
        assertEquals("Marshmallow 6.0", ((TextView) dialog.findViewById(R.id.statisticsDialogApplicationsTitle)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.statisticsDialogApplicationsList);
        // Waits until both rows are bound, not just created, before reading their text.
        waitFor(() -> list.getChildCount() == 2 && list.getChildAt(0).findViewById(R.id.applicationTitle) != null);
        // Alpha, installed after Beta, is row 0.
        assertEquals("Alpha", ((TextView) list.getChildAt(0).findViewById(R.id.applicationTitle)).getText().toString());
        assertEquals("com.example.beta", ((TextView) list.getChildAt(1).findViewById(R.id.applicationSubtitle)).getText().toString());
        // A positive height shows the close button was laid out below the list and can be reached.
        assertTrue(dialog.findViewById(R.id.dialogStatisticsApplicationsClose).getHeight() > 0);

        // A tap between a change of the list and its next layout has no position and opens nothing.
        list.getAdapter().notifyDataSetChanged();
        list.getChildAt(1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the looper has run a layout, the row has a position again, so the same tap starts
        // DetailsActivity with that row's package as the extra.
        list.getChildAt(1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("com.example.beta", details.getStringExtra("DETAILS_APPLICATION_SELECTED"));

        dialog.findViewById(R.id.dialogStatisticsApplicationsClose).performClick();
        // Idles so the dismiss and the clearing of the highlight run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The highlight is cleared, so the same slice opens its list again (a highlighted slice only unhighlights).
        tapSlice(chart);
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void analyticsTabShowsDeviceStorageAndAppCounts() throws Exception {
        TestApps.installApp("com.example.one", "One");
        TestApps.installApp("com.example.two", "Two");
        // Flags this one app as a system app, so the expected totals are 3 in all, 2 user and 1
        // system.
        PackageInfo system = TestApps.app("com.example.system", "System app");
        system.applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        TestApps.install(system);
        // The Apps tab shows first and saves the user count (2, Skit hidden) that the Analytics tab reads; an earlier
        // test's Apps tab may still be saving its own count, so wait for this one.
        MainActivity activity = openTab(R.id.navigation_apps);
        waitFor(() -> AppPreferences.INSTANCE.getInt("ANALYTICS_SIZE_USER", 0) == 2);
        // Switches to Analytics on the same activity, which reads the user count saved above.
        activity.findViewById(R.id.navigation_analytics).performClick();

        // Waits on the total, the last value to be filled in, before reading the other rows.
        waitFor(() -> "3".equals(content(activity, R.id.analyticsApplicationsTotal)));
        assertEquals("User - 2", title(activity, R.id.analyticsApplicationsInstalled));
        assertEquals("System - 1", title(activity, R.id.analyticsApplicationsSystem));
        // A bar's max is set before its progress, so a progress above 100 is kept.
        View bar = new com.ixnenia.skit.base.widgets.StatisticsView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.statisticsCurrent, "150").addAttribute(R.attr.statisticsMax, "200").build());
        assertEquals(150, ((ProgressBar) bar.findViewById(R.id.statisticsView)).getProgress());
        assertEquals("V 15.0", content(activity, R.id.analyticsDeviceOsVersion));
        assertEquals(Build.VERSION.SECURITY_PATCH, content(activity, R.id.analyticsDeviceSecurityPatch));
        // Only some text is required for the root and BusyBox rows here; their values are checked
        // in rootAndBusyBoxAreFoundUnderTheSearchPrefixes.
        assertTrue(content(activity, R.id.analyticsDeviceRoot).length() > 0);
        assertTrue(content(activity, R.id.analyticsDeviceBusybox).length() > 0);
        // The internal-storage rows show the primary shared storage, which Android reports through
        // getExternalStorageDirectory.
        File internal = Environment.getExternalStorageDirectory();
        assertEquals(internal.getAbsolutePath(), content(activity, R.id.analyticsInternalStoragePath));
        // The default unit is GB with two decimals: total bytes are divided by 1073741824 (1024
        // cubed), so 2147483648 bytes shows as 2.00 GB.
        assertEquals(new DecimalFormat("0.00").format(internal.getTotalSpace() / 1073741824d) + " GB",
                content(activity, R.id.analyticsInternalStorageMemoryFull));
        // No removable card: the external section is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.analyticsExternalMemoryHeader).getVisibility());

        View section = activity.findViewById(R.id.analyticsDeviceChildLayout);
        // The device section folds the same way as the statistics sections.
        activity.findViewById(R.id.analyticsDeviceHeader).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, section.getHeight());
        // Leaving the tab cancels its loading (AnalyticsFragment.onStop) and removes it.
        activity.findViewById(R.id.navigation_other).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.analyticsDeviceHeader));
    }

    @Test
    public void reportGroupsAppsByInstallLocationAndSdkLevel() {
        // Install locations AUTO and UNSPECIFIED are both expected under Automatic. Targets 29 and
        // 10000 are both expected under the key 10000.
        install("com.example.alpha", "Alpha", 29, 21, PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY);
        install("com.example.beta", "Beta", 10000, 21, PackageInfo.INSTALL_LOCATION_AUTO);
        install("com.example.delta", "Delta", 23, 21, PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL);
        install("com.example.gamma", "Gamma", 20, 14, PackageInfo.INSTALL_LOCATION_UNSPECIFIED);
        // This first build's result is dropped, as on a first visit of the tab.
        ReportBuilder.INSTANCE.build(AppRepository.INSTANCE.loadAllApplications());
        // A second visit of the tab builds again and must not count the apps twice.
        ScanReport report = ReportBuilder.INSTANCE.build(AppRepository.INSTANCE.loadAllApplications());

        // The maps are compared whole, and List.equals compares in order, so the order of packages
        // within each group is part of what is checked.
        Map<String, List<String>> locations = new HashMap<>();
        locations.put("Internal storage", Arrays.asList("com.example.alpha"));
        locations.put("Automatic", Arrays.asList("com.example.beta", "com.example.gamma"));
        locations.put("External storage", Arrays.asList("com.example.delta"));
        assertEquals(locations, report.getInstallLocationMap());
        Map<Integer, List<String>> targets = new HashMap<>();
        targets.put(10000, Arrays.asList("com.example.alpha", "com.example.beta"));
        targets.put(23, Arrays.asList("com.example.delta"));
        targets.put(20, Arrays.asList("com.example.gamma"));
        assertEquals(targets, report.getTargetSdkMap());
        Map<Integer, List<String>> minimums = new HashMap<>();
        minimums.put(21, Arrays.asList("com.example.alpha", "com.example.beta", "com.example.delta"));
        minimums.put(14, Arrays.asList("com.example.gamma"));
        assertEquals(minimums, report.getMinimumSdkMap());
        // A later build (here of no apps) leaves a report already returned as it was.
        ReportBuilder.INSTANCE.build(new ArrayList<>());
        assertEquals(locations, report.getInstallLocationMap());
    }

    @Test
    public void externalCardShowsInTheChosenMemoryUnit() throws Exception {
        // The app's first external cache directory is marked as a mounted card; the card root the
        // app shows must be a prefix of this path.
        File card = context.getExternalCacheDirs()[0];
        ShadowEnvironment.setExternalStorageState(card, Environment.MEDIA_MOUNTED);
        // The card was in when the app started (MemoryModule reads the volumes at start).
        MemoryModule.instance.load();
        // Writes to the settings object the app itself reads (see appSettings), not to a freshly
        // obtained default store.
        SharedPreferences settings = appSettings();
        // The finally block removes this unit so that later tests see the default GB.
        settings.edit().putString("analytics_measurements_memory", "MB").commit();
        try {
            MainActivity activity = openTab(R.id.navigation_analytics);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.analyticsExternalMemoryHeader).getVisibility());
            String root = content(activity, R.id.analyticsExternalStoragePath);
            assertTrue(card.getPath().startsWith(root));
            // MB shows a whole number: total bytes are divided by 1048576 (1024 squared) in long
            // arithmetic, so 3670016 bytes gives 3 MB, with the remainder dropped.
            assertEquals(new File(root).getTotalSpace() / 1048576 + " MB", content(activity, R.id.analyticsExternalStorageMemoryFull));
            assertEquals(Environment.getExternalStorageDirectory().getTotalSpace() / 1048576 + " MB",
                    content(activity, R.id.analyticsInternalStorageMemoryFull));
        } finally {
            settings.edit().remove("analytics_measurements_memory").commit();
        }
    }

    @Test
    public void percentRoundsToTheNearestWholeNumber() {
        // Rounds to the nearest whole percent: 3 of 8 is 37.5 and gives 38, 1 of 3 is 33.3 and
        // gives 33, and 2 of 3 is 66.7 and gives 67.
        assertEquals(38, AppNavigator.instance.calculatePercent(3, 8));
        assertEquals(33, AppNavigator.instance.calculatePercent(1, 3));
        assertEquals(67, AppNavigator.instance.calculatePercent(2, 3));
        assertEquals(0, AppNavigator.instance.calculatePercent(0, 500));
        assertEquals(100, AppNavigator.instance.calculatePercent(500, 500));
    }

    @Test
    public void rootAndBusyBoxAreFoundUnderTheSearchPrefixes() throws Exception {
        // The test writes into the returned array itself, so the checks look only in bin until the
        // finally block copies the saved entries back.
        String[] prefixes = Paths.storage.getSearchPrefixes();
        String[] saved = prefixes.clone();
        File bin = temp.newFolder("bin");
        Arrays.fill(prefixes, bin.getPath() + "/");
        try {
            // With bin empty, neither root nor BusyBox is found.
            assertFalse(RootChecks.instance.isRooted());
            assertEquals("Unavailable", SystemModule.instance.getBusyBoxInfo().getContent());
            // A busybox file alone makes BusyBox Available but is not taken as a sign of root.
            assertTrue(new File(bin, "busybox").createNewFile());
            assertEquals("Available", SystemModule.instance.getBusyBoxInfo().getContent());
            assertFalse(RootChecks.instance.isRooted());
            // Each name is created and then deleted before the next one, so each of su, magisk,
            // magiskhide and magiskinit is shown to be enough on its own.
            for (String name : new String[] {"su", "magisk", "magiskhide", "magiskinit"}) {
                File binary = new File(bin, name);
                assertTrue(binary.createNewFile());
                assertTrue(name, SystemModule.instance.getRootInfo().getContent().startsWith("Available"));
                assertTrue(binary.delete());
            }
        } finally {
            System.arraycopy(saved, 0, prefixes, 0, saved.length);
        }
    }

    private MainActivity openTab(int tab) {
        // Uses commit rather than apply so the flag is on disk before the activity is created.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("KEY_FIRST_START", false).commit();
        // setup drives the activity through create, start and resume, so its views exist before
        // the tab click.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(tab).performClick();
        return activity;
    }

    /**
     * Starts from TestApps.app's defaults, overrides the SDK levels and the install location, then
     * registers the package.
     */
    private static void install(String packageName, String label, int targetSdk, int minSdk, int location) {
        PackageInfo info = TestApps.app(packageName, label);
        info.applicationInfo.targetSdkVersion = targetSdk;
        info.applicationInfo.minSdkVersion = minSdk;
        info.installLocation = location;
        TestApps.install(info);
    }

    /** The settings the app reads (its settings object keeps those of the first context it met). */
    private static SharedPreferences appSettings() throws Exception {
        // The field is static, so get(null) returns it; this is the details.helpers
        // AppPreferences, not the services.preferences one cleared in setUp.
        Field field = com.ixnenia.skit.details.helpers.AppPreferences.class.getDeclaredField("preferences");
        field.setAccessible(true);
        return (SharedPreferences) field.get(null);
    }

    /** A touch on the ring just clockwise of the top, where the first slice starts. */
    private static void tapSlice(View chart) {
        // x is 5 px right of centre, and y is above centre by 40% of the smaller side. For a 400
        // by 300 chart, x = 205 and y = 150 - 120 = 30.
        float x = chart.getWidth() / 2f + 5;
        float y = chart.getHeight() / 2f - Math.min(chart.getWidth(), chart.getHeight()) * 0.4f;
        // A down and an up at the same point, 10 ms apart, read as a tap.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Idles so the selection handler and the dialog it opens have run before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Set<String> legend(MainActivity activity, int id) {
        // Collects the title of every legend row; a set drops order and duplicates.
        ViewGroup legend = activity.findViewById(id);
        Set<String> labels = new HashSet<>();
        for (int i = 0; i < legend.getChildCount(); i++) {
            labels.add(((TextView) legend.getChildAt(i).findViewById(R.id.statisticsLegendTitle)).getText().toString());
        }
        return labels;
    }

    private static String content(MainActivity activity, int id) {
        // Each row is an included layout whose text sits in its own dataViewContent child, so the
        // row is found first and then its child.
        return ((TextView) activity.findViewById(id).findViewById(R.id.dataViewContent)).getText().toString();
    }

    private static String title(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id).findViewById(R.id.statisticsTitle)).getText().toString();
    }

    private static Set<String> set(String... values) {
        return new HashSet<>(Arrays.asList(values));
    }

    /**
     * Polls up to 250 times, idling the main looper and sleeping 20 ms between checks (about 5 s
     * in all), so background work can post its results. After that it asserts the condition, which
     * fails if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
