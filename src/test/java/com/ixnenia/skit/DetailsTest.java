/*
 * Drives the details screen through Robolectric: reaching it from the main list, its header
 * fields, scrolling, APK size units, and the actions sheet with its extract, share, open, store,
 * uninstall and system settings paths. Each test installs a fake package through TestApps. open
 * then builds DetailsActivity with the package name in the same extra the main list passes.
 * Asynchronous work is awaited through waitFor, which advances the main looper while real time
 * passes, and snackbars are read from the view tree. Two stores are involved:
 * AppPreferences.INSTANCE for the update flag the screen writes, and the details helpers'
 * preferences reached through settings().
 */
package com.ixnenia.skit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixnenia.skit.details.helpers.FirstStartPreferences;
import com.ixnenia.skit.screens.details_activity.DetailsActivity;
import com.ixnenia.skit.screens.main_activity.MainActivity;
import com.ixnenia.skit.services.preferences.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

/** The details screen and its actions. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /**
     * This is the permission asked for before extracting or sharing; each test grants or denies
     * it.
     */
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so snackbar state from an earlier test can't carry into this
        // one.
        TestApps.forgetSnackbars();
    }

    @Test
    public void tappingAnAppRowShowsItsDetails() throws Exception {
        // The target SDK of 28 and the external install preference make the header show Pie 9.0
        // and External storage. The Minimum SDK text depends on the value TestApps.app gives.
        PackageInfo info = TestApps.app("com.example.maps", "Maps");
        info.applicationInfo.targetSdkVersion = 28;
        info.installLocation = PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL;
        TestApps.install(info);
        FirstStartPreferences.INSTANCE.setFirstStart(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.applicationsUserList);
        // The main list fills asynchronously, so the row is awaited before it is clicked.
        waitFor(() -> rowOf(list, "Maps") != null);
        rowOf(list, "Maps").performClick();

        // The Intent the row click started is passed straight to DetailsActivity, so the test also
        // covers the package extra the list sends.
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy (HH:mm:ss)", Locale.getDefault());
        ApplicationInfo a = info.applicationInfo;
        // Only the text before the Components section is compared. Dates use the same pattern and
        // the default locale, so the expected string matches on any machine.
        assertEquals("Maps|1.0|Information|Package name|com.example.maps|Version code|1|Install location|External storage|"
                + "Target SDK|Pie 9.0|Minimum SDK|Lollipop 5.0|UID|" + a.uid + "|Installed|" + format.format(new Date(info.firstInstallTime))
                + "|Updated|" + format.format(new Date(info.lastUpdateTime)) + "|Directories|APK|" + new File(a.sourceDir).getParent()
                + "|Data|" + a.dataDir + "|Native libraries|" + a.nativeLibraryDir + "|Memory|APK size|0 MB (0 KB)",
                DetailsScreensTest.texts((View) details.findViewById(R.id.applicationDetailsName).getParent()).split("\\|Components\\|")[0]);
        ImageView icon = details.findViewById(R.id.applicationDetailsIcon);
        // The icon arrives after setup, so the test waits for a drawable instead of reading it at
        // once.
        waitFor(() -> icon.getDrawable() != null);
    }

    @Test
    public void unknownPackageClosesWithAToast() {
        // The flag is removed first, so contains afterwards proves the screen wrote it while
        // closing.
        AppPreferences.INSTANCE.remove("DETAILS_APPLICATION_UPDATED");
        DetailsActivity details = open("com.example.gone");
        assertEquals(app.getString(R.string.applications_helper_not_available), ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
        assertTrue(AppPreferences.INSTANCE.contains("DETAILS_APPLICATION_UPDATED"));
    }

    @Test
    public void scrollingMovesTheNameToTheToolbarAndHidesTheMenuButton() throws Exception {
        TestApps.installApp("com.example.maps", "Maps");
        DetailsActivity details = open("com.example.maps");
        Toolbar toolbar = details.findViewById(R.id.applicationDetailsLayoutToolbar);
        View fab = details.findViewById(R.id.applicationDetailsMenu);
        View scroll = details.findViewById(R.id.applicationDetailsLayoutScrollView);
        // A small scroll leaves the toolbar title blank. Scrolling far past the header moves the
        // app name into it and hides the menu button, and scrolling back restores both. The
        // button's visibility changes after the scroll, so it is awaited.
        scroll.scrollTo(0, 10);
        assertEquals("", String.valueOf(toolbar.getTitle()));
        scroll.scrollTo(0, 2000);
        assertEquals("Maps", String.valueOf(toolbar.getTitle()));
        waitFor(() -> fab.getVisibility() != View.VISIBLE);
        scroll.scrollTo(0, 0);
        assertEquals("", String.valueOf(toolbar.getTitle()));
        waitFor(() -> fab.getVisibility() == View.VISIBLE);
    }

    @Test
    public void apkSizeFollowsTheMemoryUnit() throws Exception {
        PackageInfo info = TestApps.installApp("com.example.maps", "Maps");
        // Each case gives the unit setting, the APK length in bytes and the expected text. 3670016
        // bytes is 3.5 MiB and shows as 3 MB, while 1610612736 bytes is 1.5 GiB and shows as 1.50
        // GB. The KB part appears only in the exact 1 MiB and 1 GiB cases.
        String[][] cases = {{"MB", "1048576", "1 MB (1024 KB)"}, {"MB", "3670016", "3 MB"},
                {"GB", "1073741824", "1.00 GB (1048576 KB)"}, {"GB", "1610612736", "1.50 GB"}};
        for (String[] c : cases) {
            settings().edit().putString("details_measurements_memory", c[0]).commit();
            // The APK is resized in place and the screen is reopened for each case, so the size is
            // read fresh every time.
            try (RandomAccessFile apk = new RandomAccessFile(info.applicationInfo.sourceDir, "rw")) {
                apk.setLength(Long.parseLong(c[1]));
            }
            assertEquals(c[2], data(open("com.example.maps"), R.id.applicationDetailsMemoryAPK));
        }
        // The unit setting is removed because that store outlives this test.
        settings().edit().remove("details_measurements_memory").commit();
    }

    @Test
    public void actionsSheetExtractsAndSharesTheApkAfterTheStoragePermission() throws Exception {
        PackageInfo info = TestApps.install(TestApps.app("com.example.maps", "Maps", "res/drawable/a.png"));
        // The extraction folder is emptied first, so the file checked below can only come from
        // this run.
        com.ixnenia.skit.details.helpers.AppPreferences.instance.clearExtractionFolder();
        DetailsActivity details = open("com.example.maps");
        Dialog sheet = openSheet(details);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.bottomActionsDelete).getVisibility());
        sheet.findViewById(R.id.bottomActionsExtract).performClick();
        assertFalse(sheet.isShowing());
        // Extract first asks for the storage permission with request code 127. The grant is
        // simulated by granting in the shadow and then calling onRequestPermissionsResult by hand.
        ShadowActivity.PermissionsRequest request = shadowOf(details).getLastRequestedPermission();
        assertEquals(127, request.requestCode);
        assertArrayEquals(new String[] {STORAGE}, request.requestedPermissions);
        // Whatever activity was started so far is consumed, so the later share check reads only
        // the chooser.
        shadowOf(details).getNextStartedActivity();
        shadowOf(app).grantPermissions(STORAGE);
        details.onRequestPermissionsResult(127, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        waitFor(() -> app.getString(R.string.details_actions_extract_success).equals(snackbar(details)));
        File apk = new File(com.ixnenia.skit.details.helpers.AppPreferences.instance.getExtractionFolder(), "Maps (com.example.maps).apk");
        // The extracted copy, named from the label and the package, must match the installed APK
        // byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(info.applicationInfo.sourceDir).toPath()), Files.readAllBytes(apk.toPath()));

        tapAction(details, R.id.bottomActionsShare);
        // Share starts its chooser asynchronously, so the test waits until an activity is queued.
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Maps", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/vnd.android.package-archive", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared through a content provider with this authority, and the Uri ends in
        // the APK's file name.
        assertEquals("com.example.skit.premium.provider", stream.getAuthority());
        assertEquals(apk.getName(), stream.getLastPathSegment());
    }

    @Test
    public void deniedStoragePermissionOrMissingApkShowTheirSnackbars() throws Exception {
        PackageInfo info = TestApps.installApp("com.example.maps", "Maps");
        DetailsActivity details = open("com.example.maps");
        tapAction(details, R.id.bottomActionsShare);
        // Share asks for storage with request code 128. Empty permission and result arrays must
        // count as a refusal.
        assertEquals(128, shadowOf(details).getLastRequestedPermission().requestCode);
        details.onRequestPermissionsResult(128, new String[0], new int[0]);
        waitFor(() -> app.getString(R.string.details_actions_share_error_permissions).equals(snackbar(details)));
        // runOut lets each snackbar expire before the next one is expected, so that one isn't left
        // queued behind it.
        runOut(details);
        // A denial on code 127 must give the extract-specific message rather than the share one.
        details.onRequestPermissionsResult(127, new String[] {STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
        waitFor(() -> app.getString(R.string.details_actions_extract_error_permissions).equals(snackbar(details)));
        runOut(details);

        // With the permission granted but the APK file deleted, extracting goes ahead and fails,
        // showing the general extract error.
        new File(info.applicationInfo.sourceDir).delete();
        shadowOf(app).grantPermissions(STORAGE);
        tapAction(details, R.id.bottomActionsExtract);
        waitFor(() -> app.getString(R.string.details_actions_extract_error).equals(snackbar(details)));
    }

    @Test
    public void actionsSheetOpensTheAppAndItsStorePageOrFallsBack() throws Exception {
        TestApps.installApp("com.example.maps", "Maps");
        DetailsActivity details = open("com.example.maps");
        // Before any launcher activity exists, Open shows its error snackbar. Registering one with
        // a MAIN and LAUNCHER filter lets the next tap start it.
        tapAction(details, R.id.bottomActionsOpen);
        waitFor(() -> app.getString(R.string.details_actions_open_error).equals(snackbar(details)));
        ComponentName launcher = new ComponentName("com.example.maps", "com.example.maps.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        tapAction(details, R.id.bottomActionsOpen);
        assertEquals(launcher, shadowOf(details).getNextStartedActivity().getComponent());
        // Without activity checks, the market: link starts unchecked. Once checkActivities is on,
        // nothing resolves that link, so the screen must fall back to the web store page, which
        // the registered browser resolves.
        tapAction(details, R.id.bottomActionsFindInGooglePlay);
        assertEquals(Uri.parse("market://details?id=com.example.maps"), shadowOf(details).getNextStartedActivity().getData());

        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.example.maps");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.example.web", "Web"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(app).checkActivities(true);
        tapAction(details, R.id.bottomActionsFindInGooglePlay);
        assertEquals(web, shadowOf(details).getNextStartedActivity().getData());
    }

    @Test
    public void uninstallResultFinishesOrShowsTheToast() throws Exception {
        TestApps.installApp("com.example.maps", "Maps");
        // The flag is removed first, so the assertions can tell whether the uninstall result set
        // it.
        AppPreferences.INSTANCE.remove("DETAILS_APPLICATION_UPDATED");
        DetailsActivity details = open("com.example.maps");
        tapAction(details, R.id.bottomActionsDelete);
        ShadowActivity.IntentForResult uninstall = shadowOf(details).getNextStartedActivityForResult();
        // Delete starts the system uninstall for a result with request code 2 and asks for that
        // result back. A cancelled result only shows a toast and leaves the screen and the flag
        // alone; RESULT_OK finishes the screen and sets the flag.
        assertEquals(2, uninstall.requestCode);
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.intent.getAction());
        assertEquals(Uri.parse("package:com.example.maps"), uninstall.intent.getData());
        assertTrue(uninstall.intent.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false));
        shadowOf(details).receiveResult(uninstall.intent, Activity.RESULT_CANCELED, null);
        assertEquals(app.getString(R.string.details_actions_delete_cancel), ShadowToast.getTextOfLatestToast());
        assertFalse(details.isFinishing());
        assertFalse(AppPreferences.INSTANCE.contains("DETAILS_APPLICATION_UPDATED"));
        shadowOf(details).receiveResult(uninstall.intent, Activity.RESULT_OK, null);
        assertTrue(details.isFinishing());
        assertTrue(AppPreferences.INSTANCE.contains("DETAILS_APPLICATION_UPDATED"));
    }

    @Test
    public void systemAppsHaveNoUninstallAndTheMenuOpensSystemSettings() {
        PackageInfo info = TestApps.app("com.android.phone", "Phone");
        // FLAG_SYSTEM marks the package as a system app, for which the sheet must hide Delete.
        info.applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        TestApps.install(info);
        DetailsActivity details = open("com.android.phone");
        assertEquals(View.GONE, openSheet(details).findViewById(R.id.bottomActionsDelete).getVisibility());

        Toolbar toolbar = details.findViewById(R.id.applicationDetailsLayoutToolbar);
        // The toolbar's system settings item must open the platform's app details page for this
        // package.
        assertTrue(details.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.navigationMenuDetailsSystemSettings)));
        Intent settings = shadowOf(details).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:com.android.phone"), settings.getData());
    }

    /**
     * Builds the details screen as the main list would, with the package name in
     * DETAILS_APPLICATION_SELECTED. setup runs the lifecycle through resume.
     */
    private DetailsActivity open(String packageName) {
        Intent intent = new Intent(app, DetailsActivity.class).putExtra("DETAILS_APPLICATION_SELECTED", packageName);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    private static Dialog openSheet(DetailsActivity details) {
        // The sheet only appears after a main-looper pass, so the looper is idled before the
        // latest dialog is taken.
        details.findViewById(R.id.applicationDetailsMenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void tapAction(DetailsActivity details, int action) {
        // A new sheet is opened for each action, because tapping an action closes the sheet.
        openSheet(details).findViewById(action).performClick();
    }

    private static String snackbar(Activity activity) {
        // Looks up the snackbar text in the activity's own view tree; null means no snackbar is
        // showing.
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Lets the shown snackbar time out: one shown meanwhile would wait behind it, only weakly held (a GC loses it). */
    private static void runOut(Activity activity) {
        // Three seconds of looper time outlast the snackbar, and the assertion confirms it is
        // gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(snackbar(activity));
    }

    private static View rowOf(RecyclerView list, String label) {
        // Scans only attached rows and matches the title by content, so a non-String CharSequence
        // still matches. It returns null while the row isn't laid out yet, which waitFor relies
        // on.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.applicationTitle);
            if (title != null && label.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String data(Activity activity, int id) {
        // Each data row wraps its value in a dataViewContent view, so the row id alone doesn't
        // reach the text.
        return ((TextView) activity.findViewById(id).findViewById(R.id.dataViewContent)).getText().toString();
    }

    /** The settings store that details/helpers/AppPreferences read (loaded once per JVM). */
    static SharedPreferences settings() throws Exception {
        // Reads the private static preferences field by reflection, so edits reach what the screen
        // reads. The field is kept for the whole JVM, so tests must remove the keys they set.
        Field field = com.ixnenia.skit.details.helpers.AppPreferences.class.getDeclaredField("preferences");
        field.setAccessible(true);
        return (SharedPreferences) field.get(null);
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Checks the condition first, then advances the main looper by 20 ms and sleeps 20 ms of
        // real time so background threads can finish. At most 250 rounds run, about five seconds
        // of each clock, and the final assert turns a timeout into a test failure.
        for (int i = 0; i < 250 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }
}
