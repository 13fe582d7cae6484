/*
 * Robolectric tests that drive MainActivity's Apps tab end to end, using packages installed in the
 * shadow package manager. setUp and resetSettings clear the stored counters and the sort and hide
 * settings, since the settings object outlives each test. Tests tap rows, long-press to select,
 * and press the menu and search buttons. They then poll with waitFor, which advances the main
 * looper and also sleeps, because loading finishes asynchronously. Helpers read row titles, answer
 * uninstall requests, and reach the settings' private SharedPreferences by reflection.
 */
package com.ixnenia.skit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.ixnenia.skit.details.helpers.AppRepository;
import com.ixnenia.skit.details.helpers.FirstStartPreferences;
import com.ixnenia.skit.info.AppItem;
import com.ixnenia.skit.screens.details_activity.DetailsActivity;
import com.ixnenia.skit.screens.main_activity.MainActivity;
import com.ixnenia.skit.services.preferences.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** The Apps tab: user and system lists, search, selection, batch extract and uninstall, refresh. */
@RunWith(RobolectricTestRunner.class)
public class AppsTabTest {

    @Before
    public void setUp() throws Exception {
        resetSettings();
        // Removes the stored list sizes and the change marker, so checks on them see only this
        // test's writes.
        for (String key : new String[] {"ANALYTICS_SIZE_USER", "ANALYTICS_SIZE_SYSTEM", "DETAILS_APPLICATION_UPDATED"}) {
            AppPreferences.INSTANCE.remove(key);
        }
        FirstStartPreferences.INSTANCE.setFirstStart(false);
        TestApps.forgetSnackbars();
    }

    /** The settings object keeps the preferences of the first test that touched it: leave them at their defaults. */
    @After
    public void resetSettings() throws Exception {
        // commit, not apply, writes the removal before the next test reads the settings.
        settings().edit().remove("applications_displaying_sort_mode").remove("applications_displaying_hide_skit")
                .remove("DETAILS_EXTRACTION_FOLDER").commit();
    }

    @Test
    public void userAppsAreListedByNameAndARowOpensDetails() throws Exception {
        // The case differs on purpose: "beta" before "Gamma" shows the order ignores case, and
        // their packages b and a show it is by name, not by package.
        TestApps.installApp("com.example.b", "beta");
        TestApps.installApp("com.example.a", "Gamma");
        installSystemApp("com.example.sys", "Alpha system", ApplicationInfo.FLAG_SYSTEM);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.applicationsUserList);

        // Skit itself is hidden by default, system apps are not user apps.
        assertEquals(Arrays.asList("beta", "Gamma"), waitForRows(list, 2));
        // 2 counts only the listed user apps, not the system one.
        waitFor(() -> AppPreferences.INSTANCE.getInt("ANALYTICS_SIZE_USER", 0) == 2);

        // Row 1 is Gamma, whose package is com.example.a.
        list.getChildAt(1).performClick();
        Intent details = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("com.example.a", details.getStringExtra("DETAILS_APPLICATION_SELECTED"));

        // Beta is removed after it was listed. Tapping its stale row opens nothing and shows the
        // not-available toast instead.
        shadowOf(controller.get().getPackageManager()).deletePackage("com.example.b");
        list.getChildAt(0).performClick();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertEquals(controller.get().getString(R.string.applications_helper_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void systemPageListsSystemAppsAndARowOpensDetails() throws Exception {
        TestApps.installApp("com.example.user", "User app");
        installSystemApp("com.example.sys", "System app", ApplicationInfo.FLAG_SYSTEM);
        // An app carrying only FLAG_UPDATED_SYSTEM_APP is listed as a system app too.
        installSystemApp("com.example.upd", "Updated app", ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TabLayout tabs = activity.findViewById(R.id.applicationsTabs);
        // Selecting tab 1 makes showPage put in the system fragment, and idling runs that fragment
        // transaction.
        tabs.getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.applicationsSystemList);
        assertEquals(Arrays.asList("System app", "Updated app"), waitForRows(list, 2));
        waitFor(() -> AppPreferences.INSTANCE.getInt("ANALYTICS_SIZE_SYSTEM", 0) == 2);

        list.getChildAt(0).performClick();
        assertEquals("com.example.sys", shadowOf(activity).getNextStartedActivity().getStringExtra("DETAILS_APPLICATION_SELECTED"));

        activity.findViewById(R.id.applicationsSystemSearch).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dialogSearchField)).setText("upd");
        // The query "upd" matches only "Updated app", ignoring case.
        RecyclerView results = dialog.findViewById(R.id.dialogSearchList);
        assertEquals(Arrays.asList("Updated app"), waitForRows(results, 1));
        results.getChildAt(0).performClick();
        assertEquals("com.example.upd", shadowOf(activity).getNextStartedActivity().getStringExtra("DETAILS_APPLICATION_SELECTED"));
        // Picking a search result also closes the search dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutUserAppsTheListShowsItsEmptyState() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.applicationsUserList);
        // No apps are installed besides the app itself, which is hidden by default, so the list
        // hides and the empty view shows. idle then lets the remaining posted UI work finish.
        waitFor(() -> list.getVisibility() == View.GONE);
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.applicationsUserEmpty).getVisibility());
        // contains is polled first because the -1 default would show while the size is not yet
        // saved; the stored value must be 0, not absent.
        waitFor(() -> AppPreferences.INSTANCE.contains("ANALYTICS_SIZE_USER"));
        assertEquals(0, AppPreferences.INSTANCE.getInt("ANALYTICS_SIZE_USER", -1));
    }

    @Test
    public void searchFiltersByNameAndOpensThePickedApp() throws Exception {
        TestApps.installApp("com.example.a", "Alpha");
        TestApps.installApp("com.example.b", "Beta");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForRows(activity.findViewById(R.id.applicationsUserList), 2);

        activity.findViewById(R.id.applicationsUserSearch).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView results = dialog.findViewById(R.id.dialogSearchList);
        ((TextView) dialog.findViewById(R.id.dialogSearchField)).setText("ETA");
        // "ETA" matches "Beta" whatever the case, and not "Alpha".
        assertEquals(Arrays.asList("Beta"), waitForRows(results, 1));

        results.getChildAt(0).performClick();
        assertEquals("com.example.b", shadowOf(activity).getNextStartedActivity().getStringExtra("DETAILS_APPLICATION_SELECTED"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void selectionShowsTheCountAndCloseClearsIt() throws Exception {
        TestApps.installApp("com.example.a", "Alpha");
        TestApps.installApp("com.example.b", "Beta");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.applicationsUserList);
        waitForRows(list, 2);
        View menu = activity.findViewById(R.id.applicationsUserLayoutMenu);
        // Taps between a change of the list and its next layout have no position and do nothing.
        list.getAdapter().notifyDataSetChanged();
        // The tap, the icon tap and the long press all come before the relayout. So nothing opens
        // and the menu stays hidden, even though performLongClick still reports the event handled.
        list.getChildAt(0).performClick();
        list.getChildAt(0).findViewById(R.id.applicationIcon).performClick();
        assertTrue(list.getChildAt(0).performLongClick());
        assertNull(shadowOf(activity).getNextStartedActivity());
        waitFor(() -> !list.isLayoutRequested());
        assertEquals(View.GONE, menu.getVisibility());

        // After layout, a long press selects row 0 and an icon tap on row 1 adds it, which gives
        // "2 selected".
        assertTrue(list.getChildAt(0).performLongClick());
        list.getChildAt(1).findViewById(R.id.applicationIcon).performClick();
        idle();
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals("2 selected", ((TextView) activity.findViewById(R.id.applicationsUserMenuTitle)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.applicationIconSelectedIcon).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Close hides the menu and clears every row's selected mark.
        activity.findViewById(R.id.applicationsUserMenuClose).performClick();
        idle();
        assertEquals(View.GONE, menu.getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.applicationIconSelectedIcon).getVisibility());
        // The selection is over: a tap opens the app again.
        list.getChildAt(0).performClick();
        assertEquals("com.example.a", shadowOf(activity).getNextStartedActivity().getStringExtra("DETAILS_APPLICATION_SELECTED"));

        // Unselecting the last selected row ends the selection too.
        list.getChildAt(1).performLongClick();
        // During selection a tap toggles the row instead of opening it; here it unselects the only
        // selected row.
        list.getChildAt(1).performClick();
        idle();
        assertEquals(View.GONE, menu.getVisibility());
        list.getChildAt(1).performClick();
        assertEquals("com.example.b", shadowOf(activity).getNextStartedActivity().getStringExtra("DETAILS_APPLICATION_SELECTED"));
    }

    @Test
    public void extractCopiesEverySelectedApkIntoTheExtractionFolder() throws Exception {
        TestApps.installApp("com.example.a", "Alpha");
        PackageInfo beta = TestApps.installApp("com.example.b", "Beta");
        PackageInfo gamma = TestApps.install(TestApps.app("com.example.c", "Gamma", "classes.dex", "res/layout/main.xml"));
        File folder = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "extracted");
        com.ixnenia.skit.details.helpers.AppPreferences.instance.setExtractionFolder(folder.getPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.applicationsUserList);
        waitForRows(list, 3);

        list.getChildAt(0).performLongClick();
        list.getChildAt(2).performLongClick();
        activity.findViewById(R.id.applicationsUserMenuExtract).performClick();
        // A loading dialog shows while copying and has closed by the time the result snackbar
        // appears.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor(() -> snackbarText(activity) != null);

        assertFalse(loading.isShowing());
        assertEquals(activity.getString(R.string.applications_user_menu_extract_success), snackbarText(activity));
        List<String> files = Arrays.asList(folder.list());
        files.sort(null);
        // Rows 0 and 2 were selected, so Alpha and Gamma are copied and Beta is not. Files are
        // named "label (package).apk".
        assertEquals(Arrays.asList("Alpha (com.example.a).apk", "Gamma (com.example.c).apk"), files);
        // The Gamma copy must have its source APK's byte length.
        assertEquals(new File(gamma.applicationInfo.sourceDir).length(), new File(folder, files.get(1)).length());
        // The menu is hidden and selection has ended, so tapping row 1 opens Beta again.
        assertEquals(View.GONE, activity.findViewById(R.id.applicationsUserLayoutMenu).getVisibility());
        list.getChildAt(1).performClick();
        assertEquals("com.example.b", shadowOf(activity).getNextStartedActivity().getStringExtra("DETAILS_APPLICATION_SELECTED"));

        // A copy that fails (its APK is gone) is reported, not shown as a success.
        new File(beta.applicationInfo.sourceDir).delete();
        // Only Beta is selected this time, and its source APK no longer exists.
        list.getChildAt(1).performLongClick();
        activity.findViewById(R.id.applicationsUserMenuExtract).performClick();
        waitFor(() -> activity.getString(R.string.applications_user_menu_extract_error).equals(snackbarText(activity)));
    }

    @Test
    public void uninstallAsksForEachSelectedAppAndReportsTheCounts() throws Exception {
        TestApps.installApp("com.example.a", "Alpha");
        TestApps.installApp("com.example.b", "Beta");
        TestApps.installApp("com.example.c", "Gamma");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.applicationsUserList);
        waitForRows(list, 3);
        // Long-pressing each of the three rows selects all of them.
        for (int i = 0; i < 3; i++) {
            list.getChildAt(i).performLongClick();
        }

        // Requests are answered in the order a, b, c, and each is checked before the next is
        // awaited.
        activity.findViewById(R.id.applicationsUserMenuDelete).performClick();
        // OK counts as deleted, anything else as not deleted.
        answerUninstall(activity, "com.example.a", Activity.RESULT_OK);
        answerUninstall(activity, "com.example.b", Activity.RESULT_CANCELED);
        answerUninstall(activity, "com.example.c", Activity.RESULT_FIRST_USER);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message is filled with 1 deleted and 2 not deleted: b was cancelled and c returned a
        // custom result.
        assertEquals(activity.getString(R.string.applications_user_menu_delete_dialog_description, 1, 2),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Only Alpha left the list, and the selection menu is gone.
        assertEquals(Arrays.asList("Beta", "Gamma"), waitForRows(list, 2));
        assertEquals(View.GONE, activity.findViewById(R.id.applicationsUserLayoutMenu).getVisibility());

        // Closing the dialog starts the next counts from zero.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Beta is selected again, and one OK gives 1 and 0, not totals carried over from the first
        // batch.
        list.getChildAt(0).performLongClick();
        activity.findViewById(R.id.applicationsUserMenuDelete).performClick();
        answerUninstall(activity, "com.example.b", Activity.RESULT_OK);
        assertEquals(activity.getString(R.string.applications_user_menu_delete_dialog_description, 1, 0),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void listReloadsOnResumeOnlyAfterDetailsReportAChange() throws Exception {
        TestApps.installApp("com.example.a", "Alpha");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.applicationsUserList);
        waitForRows(list, 1);
        TestApps.installApp("com.example.b", "Beta");
        shadowOf(controller.get().getPackageManager()).removePackage("com.example.a");

        // Without the change marker, resuming keeps the old rows even though the installed
        // packages changed.
        controller.pause().resume();
        idle();
        assertEquals(Arrays.asList("Alpha"), rows(list));

        // The marker makes the next resume reload the list, and the reload removes the marker.
        AppPreferences.INSTANCE.putBoolean("DETAILS_APPLICATION_UPDATED", true);
        controller.pause().resume();
        waitFor(() -> rows(list).equals(Arrays.asList("Beta")));
        assertFalse(AppPreferences.INSTANCE.contains("DETAILS_APPLICATION_UPDATED"));

        // The search searches the reloaded list: the new app is found, the removed one is gone.
        controller.get().findViewById(R.id.applicationsUserSearch).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dialogSearchField)).setText("A");
        // "A" matches "Beta"; "Alpha" would match too if it were still in the searched list.
        assertEquals(Arrays.asList("Beta"), waitForRows(dialog.findViewById(R.id.dialogSearchList), 1));
    }

    @Test
    public void sortModesAndHidingSkit() throws Exception {
        // Labels and package names are in opposite orders, so the two sort modes give different
        // lists; the lowercase "apple" coming first shows that name sorting ignores case.
        TestApps.installApp("com.example.z", "apple");
        TestApps.installApp("com.example.a", "Zebra");
        TestApps.installApp("com.example.m", "Mango");
        // loadUserApps is called directly here, without any activity.
        assertEquals(Arrays.asList("apple", "Mango", "Zebra"), names(AppRepository.INSTANCE.loadUserApps()));

        // The package_name mode sorts by package a, m, z, which gives Zebra, Mango, apple.
        settings().edit().putString("applications_displaying_sort_mode", "package_name").commit();
        assertEquals(Arrays.asList("Zebra", "Mango", "apple"), names(AppRepository.INSTANCE.loadUserApps()));

        // With hiding turned off, the app itself is listed under the label "Skit".
        settings().edit().putBoolean("applications_displaying_hide_skit", false).commit();
        assertTrue(names(AppRepository.INSTANCE.loadUserApps()).contains("Skit"));
    }

    @Test
    public void searchMatchesAnyPartOfTheNameAndPutsTheClosestFirst() throws Exception {
        // Three names contain "cal" and Mail does not. The exact "Cal" ranks first, then the
        // shorter "Calendar" before "Calculator", which is not alphabetical.
        TestApps.installApp("com.example.a", "Calculator");
        TestApps.installApp("com.example.b", "Calendar");
        TestApps.installApp("com.example.c", "Mail");
        TestApps.installApp("com.example.d", "Cal");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForRows(activity.findViewById(R.id.applicationsUserList), 4);
        activity.findViewById(R.id.applicationsUserSearch).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView results = dialog.findViewById(R.id.dialogSearchList);
        TextView field = dialog.findViewById(R.id.dialogSearchField);

        field.setText("cAL");
        assertEquals(Arrays.asList("Cal", "Calendar", "Calculator"), waitForRows(results, 3));
        // A query with no match empties the results.
        field.setText("xyz");
        waitForRows(results, 0);
        // An empty query shows all four apps again.
        field.setText("");
        assertEquals(4, waitForRows(results, 4).size());
    }

    private static void answerUninstall(Activity activity, String packageName, int resultCode) throws Exception {
        // idle first lets the uninstall request be started before it is read.
        idle();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // The mask keeps the low 16 bits, where a fragment's own request code sits when it is
        // started through its activity; 2 is the code expected for uninstall.
        assertEquals(2, asked.requestCode & 0xffff);
        Intent request = asked.intent;
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, request.getAction());
        // The data must be a package: URI naming the app.
        assertEquals("package:" + packageName, request.getDataString());
        // The result is delivered as if the system uninstaller had answered, and idle runs the
        // handling it posts.
        shadowOf(activity).receiveResult(request, resultCode, null);
        idle();
    }

    private static void installSystemApp(String packageName, String label, int flags) {
        PackageInfo info = TestApps.app(packageName, label);
        // |= keeps the flags TestApps.app already set and adds the system flag.
        info.applicationInfo.flags |= flags;
        TestApps.install(info);
    }

    /** The preferences the app's settings object reads (it keeps those of the first context it met). */
    private static SharedPreferences settings() throws Exception {
        // Fails with NoSuchFieldException if the private field is renamed.
        Field field = com.ixnenia.skit.details.helpers.AppPreferences.class.getDeclaredField("preferences");
        field.setAccessible(true);
        return (SharedPreferences) field.get(com.ixnenia.skit.details.helpers.AppPreferences.instance);
    }

    private static List<String> names(List<AppItem> items) {
        List<String> names = new ArrayList<>();
        for (AppItem item : items) {
            names.add(item.getName());
        }
        return names;
    }

    private static List<String> rows(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without applicationTitle, such as other item layouts, fall back to
            // android.R.id.text1.
            TextView title = list.getChildAt(i).findViewById(R.id.applicationTitle);
            if (title == null) {
                title = list.getChildAt(i).findViewById(android.R.id.text1);
            }
            // The loading shimmer's placeholder rows have no title.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private static List<String> waitForRows(RecyclerView list, int count) throws Exception {
        // Waits until the adapter count, the laid-out children and a finished layout all agree, so
        // rows() reads a settled list. A count of 0 waits for an empty, but present, adapter.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count
                && !list.isLayoutRequested());
        return rows(list);
    }

    private static String snackbarText(Activity activity) {
        // The snackbar is looked for anywhere in the decor view, and null means none is attached.
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // At most 250 rounds. Each advances the looper clock by 50 ms and sleeps 20 ms of real
        // time for background work, so about 5 s real and 12.5 s of looper time.
        for (int i = 0; i < 250 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so a timeout fails as an assertion.
        assertTrue(condition.call());
    }
}
