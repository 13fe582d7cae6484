/*
 * Drives the settings screens end to end under Robolectric. Each test reaches SettingsActivity as
 * a user would, through openSettings. It taps preference rows by key with click, answers the
 * latest dialog with confirm or pick, then checks stored preferences, toolbar titles, started
 * Intents and snackbar text. Every step that posts work is followed by idle, so the main looper
 * has run it before any assertion. The field main is shared between openSettings and
 * internalTotal. The @Before hook must run before any screen touches AppPreferences.
 */
package com.ixnenia.skit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.file.FileChooser;
import app.files.filter.DirectoryFilter;
import app.storage.CacheDirs;
import app.theme.ThemeManager;
import app.theme.model.AppColor;
import app.theme.model.ThemeOption;
import app.theme.picker.ThemePickerFragment;
import app.theme.util.ColorUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnenia.siga.pickers.color.ColorPickerDialog;
import com.ixnenia.skit.base.widgets.DataView;
import com.ixnenia.skit.details.helpers.ApkFileManager;
import com.ixnenia.skit.details.helpers.AppPreferences;
import com.ixnenia.skit.details.helpers.AppRepository;
import com.ixnenia.skit.details.helpers.FirstStartPreferences;
import com.ixnenia.skit.info.AppItem;
import com.ixnenia.skit.screens.main_activity.MainActivity;
import com.ixnenia.skit.screens.settings_activity.SettingsActivity;
import com.ixnenia.skit.screens.settings_activity.analytics.AnalyticsFragment;
import com.ixnenia.skit.screens.settings_activity.appearance.AppearanceFragment;
import com.ixnenia.skit.screens.settings_activity.application_details.ApplicationDetailsFragment;
import com.ixnenia.skit.screens.settings_activity.applications.ApplicationsFragment;
import com.ixnenia.skit.screens.settings_activity.libraries.LibrariesDialog;
import com.ixnenia.skit.screens.settings_activity.listeners.SettingsFragment;
import com.ixnenia.skit.screens.translators_activity.TranslatorsActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The settings screens and their effects, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Set by openSettings and read by internalTotal, so internalTotal only works once openSettings
     * has run in the same test.
     */
    private MainActivity main;

    @Before
    public void preferencesOfThisApplication() throws Exception {
        // AppPreferences keeps the preferences of the first Application it met (static); point it at this test's.
        Field field = AppPreferences.class.getDeclaredField("preferences");
        // The field is private, so without setAccessible the set call below throws
        // IllegalAccessException.
        field.setAccessible(true);
        // The target is null because the field is static; prefs() is the default store of the
        // current test Application, the same one every assertion reads.
        field.set(null, prefs());
        // Runs before every test along with the reset above, so each test starts from the same
        // TestApps state.
        TestApps.forgetSnackbars();
    }

    @Test
    public void rootListOpensSubScreensDialogsAndPages() {
        SettingsActivity settings = openSettings();
        // Right after start, the fragment in settingsLayoutFrame must be the root list.
        assertTrue(frame(settings) instanceof SettingsFragment);
        assertEquals("Settings", settings.getSupportActionBar().getTitle());
        // Each category opens its sub-screen over the root; back returns to the root list.
        Object[][] categories = {
                {"main_settings_category_appearance", AppearanceFragment.class, "Appearance"},
                {"main_settings_category_applications", ApplicationsFragment.class, "Applications"},
                {"main_settings_category_analytics", AnalyticsFragment.class, "Analytics"},
                {"main_settings_category_application_details", ApplicationDetailsFragment.class, "Application details"}};
        // Each row holds a key, the fragment class expected in the frame and the expected title;
        // for example, the appearance key must give AppearanceFragment and "Appearance".
        for (Object[] category : categories) {
            click(settings, (String) category[0]);
            assertEquals(category[1], frame(settings).getClass());
            assertEquals(category[2], settings.getSupportActionBar().getTitle());
            // The toolbar's Up button goes back.
            Toolbar toolbar = settings.findViewById(R.id.settingsLayoutToolbar);
            // The Up button has no id to look up, so every ImageButton child of the toolbar is
            // clicked.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            // Lets the back-stack pop run before the frame and title are read again.
            idle();
            assertTrue(frame(settings) instanceof SettingsFragment);
            assertEquals("Settings", settings.getSupportActionBar().getTitle());
        }
        // Libraries: a dialog listing them; each row opens its project page in a custom tab.
        click(settings, "main_settings_information_libraries");
        // getLatestDialog returns the most recently shown dialog, which here must be the libraries
        // dialog.
        Dialog libraries = ShadowDialog.getLatestDialog();
        assertTrue(libraries instanceof LibrariesDialog && libraries.isShowing());
        Object[][] rows = {
                {R.id.dialogLibrariesGoogleAndroidX, "AndroidX", "https://android.googlesource.com/platform/frameworks/support/+/androidx-master-dev"},
                {R.id.dialogLibrariesGoogleMaterialComponents, "Material Components", "https://github.com/material-components/material-components-android"},
                {R.id.dialogLibrariesGoogleFlexbox, "FlexboxLayout", "https://github.com/google/flexbox-layout"},
                {R.id.dialogLibrariesOtherGlide, "Glide", "https://github.com/bumptech/glide"},
                {R.id.dialogLibrariesOtherExpandableLayout, "ExpandableLayout", "https://github.com/chuross/expandable-layout"},
                {R.id.dialogLibrariesOtherShimmerRecyclerView, "ShimmerRecyclerView", "https://github.com/sharish/ShimmerRecyclerView"},
                {R.id.dialogLibrariesOtherShimmerLayout, "ShimmerLayout", "https://github.com/team-supercharge/ShimmerLayout"},
                {R.id.dialogLibrariesOtherMPAndroidChart, "MPAndroidChart", "https://github.com/PhilJay/MPAndroidChart"}};
        for (Object[] row : rows) {
            View view = libraries.findViewById((Integer) row[0]);
            // texts puts " | " before every visible text, so wrapping the name on both sides
            // matches it only as a whole text followed by another one, not as part of a longer
            // text.
            assertTrue(texts(view, new StringBuilder()).toString().contains(" | " + row[1] + " | "));
            view.performClick();
            // getNextStartedActivity removes the Intent it returns, so each row's click is checked
            // against its own Intent and no earlier one.
            assertEquals(row[2], shadowOf(settings).getNextStartedActivity().getDataString());
        }
        libraries.findViewById(R.id.dialogLibrariesClose).performClick();
        // The close button must dismiss the dialog, not merely hide a view inside it.
        assertFalse(libraries.isShowing());
        // Pages: the release changelog (Flags.debugMode is false), FAQ, privacy policy, localization.
        String[][] pages = {
                {"main_settings_information_changelog", "https://appdev.example/skit/changelog_release"},
                {"main_settings_information_faq", "https://appdev.example/skit/faq"},
                {"main_settings_information_privacy_policy", "https://appdev.example/skit/privacy_policy"},
                {"main_settings_information_localization", "https://translations.example/collaboration/project?id=000000"}};
        // Each page must start an ACTION_VIEW Intent whose data string is exactly the expected
        // page.
        for (String[] page : pages) {
            click(settings, page[0]);
            Intent tab = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(page[1], tab.getDataString());
        }
        click(settings, "main_settings_information_translators");
        // The translators row starts an activity by its class rather than opening a page.
        assertEquals(TranslatorsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appearanceStoresThemeAndColourAndResets() {
        SettingsActivity settings = openSettings();
        click(settings, "main_settings_category_appearance");
        // The theme row must be enabled, or clicking it would not open the picker.
        assertTrue(((PreferenceFragmentCompat) frame(settings)).findPreference("appearance_interface_theme").isEnabled());
        click(settings, "appearance_interface_theme");
        assertTrue(frame(settings) instanceof ThemePickerFragment);
        // The theme grid lives in the activity's view tree, so it is looked up from the activity
        // and not from a dialog.
        RecyclerView grid = settings.findViewById(R.id.pickerThemeList);
        // Picking the current (white) theme changes nothing.
        grid.getChildAt(0).performClick();
        idle();
        // No stored key shows that picking the current theme wrote nothing, and no snackbar
        // appeared either.
        assertNull(prefs().getString("appearance_interface_theme", null));
        assertNull(snackbarText(settings));
        // Position 1 in the grid is the dark theme, as the stored "dark" below shows.
        grid.getChildAt(1).performClick();
        idle();
        // The dark theme is stored; the snackbar tells of the update and its end recreates the screen with it.
        assertEquals("dark", prefs().getString("appearance_interface_theme", null));
        assertEquals("Updating the appearance…", snackbarText(settings));
        // From here on, the old activity is destroyed, so every later call goes to the recreated
        // one.
        settings = recreated(settings);
        // The background resolved from the new activity's theme must equal the dark background
        // colour, which shows the recreation used the stored theme.
        assertEquals(settings.getColor(R.color.colorThemeDarkBackground), ColorUtils.instance.resolveThemeColor(settings, android.R.attr.colorBackground));
        assertEquals(ThemeOption.DARK, ThemeManager.INSTANCE.getSigaTheme().getTheme());
        // PREFERENCE_KEY holds "theme:colour"; changing the theme kept the default colour,
        // blue_700.
        assertEquals("dark:blue_700", prefs().getString("PREFERENCE_KEY", null));
        // The recreated activity opens on the root list again, so the category is entered anew.
        click(settings, "main_settings_category_appearance");
        // The accent colour row opens the colour grid; a swatch applies that colour and recreates.
        click(settings, "appearance_interface_color");
        Dialog colours = ShadowDialog.getLatestDialog();
        assertTrue(colours instanceof ColorPickerDialog);
        ((RecyclerView) colours.findViewById(R.id.dialogPickerColorList)).getChildAt(2).performClick();
        idle();
        assertFalse(colours.isShowing());
        assertEquals(AppColor.ORANGE_500, ThemeManager.INSTANCE.getSigaTheme().getColor());
        assertEquals("dark:orange_500", prefs().getString("PREFERENCE_KEY", null));
        assertEquals("Updating the appearance…", snackbarText(settings));
        settings = recreated(settings);
        // After the second recreation, the accent colour resolved from the theme must be the
        // orange resource.
        assertEquals(settings.getColor(R.color.colorOrange500), ColorUtils.instance.getAccentColor(settings));
        // Reset: white theme, the default colour, and the main screen again.
        click(settings, "main_settings_category_appearance");
        click(settings, "appearance_other_reset");
        confirm();
        assertEquals("white", prefs().getString("appearance_interface_theme", null));
        // Reset does not recreate the screen: it starts MainActivity and finishes settings.
        Intent reopened = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), reopened.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // Theme and colour are checked only after the main screen is built from that Intent.
        Robolectric.buildActivity(MainActivity.class, reopened).setup();
        assertEquals(ThemeOption.WHITE, ThemeManager.INSTANCE.getSigaTheme().getTheme());
        assertEquals(AppColor.BLUE_700, ThemeManager.INSTANCE.getSigaTheme().getColor());
        assertEquals("white:blue_700", prefs().getString("PREFERENCE_KEY", null));
    }

    @Test
    public void applicationsSettingsDriveTheAppsList() {
        // The labels and package names sort in opposite orders (b.first/Alpha, a.second/Zeta), so
        // the two sort modes give visibly different lists.
        TestApps.installApp("b.first", "Alpha");
        TestApps.installApp("a.second", "Zeta");
        SettingsActivity settings = openSettings();
        click(settings, "main_settings_category_applications");
        // Defaults: by name, Skit itself hidden.
        assertEquals("[Alpha, Zeta]", userApps());
        click(settings, "applications_displaying_sort_mode");
        // Option 1 of the sort list is package name, stored as "package_name".
        pick(1);
        // Clicking the switch row flips it from its default, which hides the app itself, so the
        // app now shows.
        click(settings, "applications_displaying_hide_skit");
        assertEquals("package_name", prefs().getString("applications_displaying_sort_mode", null));
        assertEquals("Package name", ((PreferenceFragmentCompat) frame(settings)).findPreference("applications_displaying_sort_mode").getSummary());
        // Sorted by package: a.second (Zeta), then b.first (Alpha), then com.ixnenia.skit, since
        // "a" < "b" < "c".
        assertEquals("[Zeta, Alpha, Skit]", userApps());
        click(settings, "applications_other_reset");
        confirm();
        assertEquals("name", prefs().getString("applications_displaying_sort_mode", null));
        // The fallback is false, so this passes only if reset wrote true.
        assertTrue(prefs().getBoolean("applications_displaying_hide_skit", false));
        assertEquals("[Alpha, Zeta]", userApps());
    }

    @Test
    public void detailsSettingsPickTheExtractionFolderClearItAndReset() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        File alpha = new File(storage, "alpha");
        new File(alpha, "inner").mkdirs();
        new File(storage, "Zeta").mkdirs();
        // A hidden folder and a plain file, both of which the chooser must leave out.
        new File(storage, ".hidden").mkdirs();
        new File(storage, "b.txt").createNewFile();
        // The installed package gives an APK source path that is copied later.
        PackageInfo maps = TestApps.installApp("com.example.maps", "Maps");
        SettingsActivity settings = openSettings();
        click(settings, "main_settings_category_application_details");
        Preference folder = ((PreferenceFragmentCompat) frame(settings)).findPreference("details_extraction_folder");
        String defaultFolder = new File(storage, "Skit").getAbsolutePath();
        assertEquals(defaultFolder, folder.getSummary());
        // 1 is the memory-unit code for MB; GB maps to 0, as checked after picking it.
        assertEquals(1, AppPreferences.instance.getDetailsMemoryUnit());
        // The chooser opens at the storage root: folders only (DirectoryFilter), sorted, no hidden ones, no "..".
        click(settings, "details_extraction_folder");
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Sorted ignoring case (a < c < s < z); .hidden and b.txt are left out. The cache folder
        // and the default folder exist without this test creating them.
        assertEquals("[alpha, com.ixnenia.skit-cache, Skit, Zeta]", listed(chooser));
        // The neutral storage toggle stays hidden, as no external cache volume is mounted in this
        // test.
        assertEquals(View.GONE, chooser.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        // Position 0 is alpha; entering it lists ".." first, then its subfolder.
        chooser.getListView().performItemClick(null, 0, 0);
        assertEquals("[.., inner]", listed(chooser));
        // Positive selects the folder currently open, alpha, rather than a row.
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(alpha.getAbsolutePath(), AppPreferences.instance.getExtractionFolder());
        assertEquals(alpha.getAbsolutePath(), folder.getSummary());
        // Extraction (as the Apps list and details screen copy an APK) writes into the chosen folder.
        File apk = new File(alpha, "Maps (com.example.maps).apk");
        // getApkPath yields "<label> (<package>).apk" in the chosen folder, the file checked next.
        ApkFileManager.instance.copyFile(maps.applicationInfo.sourceDir, ApkFileManager.instance.getApkPath(new AppItem(null, "Maps", "com.example.maps", false)));
        assertTrue(apk.exists());
        // Clear, after its confirm dialog, deletes the APKs there.
        File notes = new File(alpha, "notes.txt");
        File innerApk = new File(alpha, "inner/old.apk");
        notes.createNewFile();
        innerApk.createNewFile();
        click(settings, "details_extraction_clear_folder");
        confirm();
        // The deletion can finish after confirm returns, so this polls up to 250 times at 20 ms,
        // about 5 seconds, until both files are gone.
        for (int i = 0; i < 250 && (apk.exists() || innerApk.exists()); i++) {
            Thread.sleep(20);
        }
        assertFalse(apk.exists() || innerApk.exists());
        assertTrue(notes.exists());
        // The snackbar reports the deletion once it is done.
        assertEquals("Extracted APKs deleted", snackbarText(settings));
        // Memory unit, then reset: MB (the default) and the default folder again.
        click(settings, "details_measurements_memory");
        // Option 1 of the memory list is GB.
        pick(1);
        assertEquals("GB", prefs().getString("details_measurements_memory", null));
        assertEquals(0, AppPreferences.instance.getDetailsMemoryUnit());
        click(settings, "details_other_reset");
        confirm();
        assertEquals("MB", prefs().getString("details_measurements_memory", null));
        assertEquals(1, AppPreferences.instance.getDetailsMemoryUnit());
        // Reset removes the stored folder key, so the summary falls back to the default path.
        assertFalse(prefs().contains("DETAILS_EXTRACTION_FOLDER"));
        assertEquals(defaultFolder, ((PreferenceFragmentCompat) frame(settings)).findPreference("details_extraction_folder").getSummary());
    }

    @Test
    public void analyticsMemoryUnitDrivesTheAnalyticsTab() {
        SettingsActivity settings = openSettings();
        click(settings, "main_settings_category_analytics");
        // The Analytics unit defaults to GB, unlike the details unit, which defaults to MB.
        assertTrue(internalTotal().endsWith(" GB"));
        click(settings, "analytics_measurements_memory");
        // Option 0 of this list is MB.
        pick(0);
        assertEquals("MB", prefs().getString("analytics_measurements_memory", null));
        assertTrue(internalTotal().endsWith(" MB"));
        // Reset gives GB back, the default.
        click(settings, "analytics_other_reset");
        confirm();
        assertEquals("GB", prefs().getString("analytics_measurements_memory", null));
        // The Analytics tab reads the new unit each time it is shown again, so the change shows
        // without a restart.
        assertTrue(internalTotal().endsWith(" GB"));
    }

    @Test
    public void fileChooserListsParentFoldersThenFilesAndTogglesStorageOnlyWithAnExternalCache() throws Exception {
        // Mixed-case folders and files plus hidden entries, to check ordering and hiding together.
        File pick = new File(Environment.getExternalStorageDirectory(), "pick");
        for (String name : new String[] {"b", "A", ".h"}) {
            new File(pick, name).mkdirs();
        }
        for (String name : new String[] {"z.apk", "C.txt", ".x"}) {
            new File(pick, name).createNewFile();
        }
        // The chooser only needs a context here, so the settings activity is built directly.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A one-slot array lets the lambda record the chosen file.
        File[] chosen = new File[1];
        // No filter: files too; Select needs a DirectoryFilter, the storage toggle an external cache.
        new FileChooser().setContext(activity).setResultListener(f -> chosen[0] = f).setShowSelectButton(true).setTitle("Pick").notifyStart().show();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Without a DirectoryFilter, Select stays hidden even though setShowSelectButton(true) was
        // called.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        String root = listed(dialog);
        // Other folders at the root vary, so the listing is parsed back into names to find the
        // position of "pick".
        int index = Arrays.asList(root.substring(1, root.length() - 1).split(", ")).indexOf("pick");
        dialog.getListView().performItemClick(null, index, index);
        // Folders come first, then files, each sorted ignoring case; ".." leads up, and the hidden
        // .h and .x are not listed.
        assertEquals("[.., A, b, C.txt, z.apk]", listed(dialog));
        dialog.getListView().performItemClick(null, 0, 0);
        // ".." goes back to the root, which must list exactly as before.
        assertEquals(root, listed(dialog));
        dialog.getListView().performItemClick(null, index, index);
        // Position 4 is z.apk; choosing a file calls the listener and closes the dialog.
        dialog.getListView().performItemClick(null, 4, 4);
        assertEquals(new File(pick, "z.apk"), chosen[0]);
        assertFalse(dialog.isShowing());

        // Marking the first external cache dir as mounted lets CacheDirs report it, which brings
        // up the storage toggle.
        ShadowEnvironment.setExternalStorageState(activity.getExternalCacheDirs()[0], Environment.MEDIA_MOUNTED);
        File cacheRoot = new File(CacheDirs.INSTANCE.getExternalCachePaths(activity).get(0));
        // With a DirectoryFilter, the Select button is shown.
        new FileChooser().setContext(activity).setResultListener(f -> chosen[0] = f).setFileFilter(new DirectoryFilter()).setShowSelectButton(true).setTitle("Pick").notifyStart().show();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The toggle names the place it switches to, so it reads "External storage" while internal
        // storage is shown.
        assertEquals("External storage", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        // The dialog is fetched again, since the toggle may have shown another one.
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Internal storage", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        // At the cache root, no ".." row is offered.
        assertFalse(listed(dialog).startsWith("[.."));
        // Select with no row tapped returns the folder currently shown, the cache root.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(cacheRoot, chosen[0]);
        // A card's cache lies on another volume than the external storage: there, ".." leads up to the filesystem root
        // and no further.
        File cardCache = new File("/card/Android/data/com.ixnenia.skit/cache");
        ShadowEnvironment.setExternalStorageState(cardCache, Environment.MEDIA_MOUNTED);
        // The wrapper gives the chooser a second cache dir on the card, next to the usual one.
        Context withCard = new ContextWrapper(activity) {
            @Override
            public File[] getExternalCacheDirs() {
                return new File[] {activity.getExternalCacheDir(), cardCache};
            }
        };
        // No Select button here; up is kept so its current folder can be read at the end.
        FileChooser up = new FileChooser().setContext(withCard).setFileFilter(new DirectoryFilter()).setTitle("Pick").notifyStart().show();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks ".." while it is offered, at most 64 times, so a chooser that always offers it
        // cannot loop forever.
        for (int i = 0; i < 64 && listed(dialog).startsWith("[.."); i++) {
            dialog.getListView().performItemClick(null, 0, 0);
        }
        // getCurrentDir is static and takes the chooser to read.
        assertEquals(new File("/"), FileChooser.getCurrentDir(up));
    }

    /** Taps the positive button of the shown (androidx) alert dialog. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work the button posted run before the caller asserts.
        idle();
    }

    /** Lets the snackbar run out; its end recreates the activity. Returns the new one. */
    private static SettingsActivity recreated(SettingsActivity old) {
        // Five seconds of looper time covers the snackbar's run, after which the recreation
        // happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(old.isDestroyed());
        // The recreated instance is not held by any controller of the test, so it is found among
        // the resumed activities.
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (activity instanceof SettingsActivity) {
                return (SettingsActivity) activity;
            }
        }
        // Reached when no resumed SettingsActivity exists, which fails the test.
        throw new AssertionError("not recreated");
    }

    /** The internal storage size as the main screen's Analytics tab shows it. */
    private String internalTotal() {
        ((BottomNavigationView) main.findViewById(R.id.mainNavigation)).setSelectedItemId(R.id.navigation_analytics);
        idle();
        // getContent need not be a String, hence valueOf.
        String total = String.valueOf(((DataView) main.findViewById(R.id.analyticsInternalStorageMemoryFull)).getContent());
        ((BottomNavigationView) main.findViewById(R.id.mainNavigation)).setSelectedItemId(R.id.navigation_other);
        // Returns main to the Other tab, where openSettings left it.
        idle();
        return total;
    }

    private static String listed(AlertDialog chooser) {
        StringBuilder names = new StringBuilder();
        ListAdapter adapter = chooser.getListView().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Joins names like a List's toString, e.g. "[.., inner]"; the up row is a File named
            // "..".
            names.append(i == 0 ? "" : ", ").append(((File) adapter.getItem(i)).getName());
        }
        return "[" + names + "]";
    }

    /** The user apps as the Apps list loads them (AppRepository with the stored settings). */
    private static String userApps() {
        StringBuilder names = new StringBuilder();
        // Joins names like a List's toString, e.g. "[Alpha, Zeta]".
        for (AppItem item : AppRepository.INSTANCE.loadUserApps()) {
            names.append(names.length() == 0 ? "" : ", ").append(item.getName());
        }
        return "[" + names + "]";
    }

    /** Picks the row at this position in the shown list dialog. */
    private static void pick(int position) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        // The click's result may be posted, so the looper is run before returning.
        idle();
    }

    private static SharedPreferences prefs() {
        // The same store that the @Before hook gives AppPreferences.
        return PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext());
    }

    private static String snackbarText(Activity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // Null when no snackbar view is in this activity.
        return text == null ? null : text.getText().toString();
    }

    private static Fragment frame(SettingsActivity settings) {
        // Whatever fragment settingsLayoutFrame shows now: the root list or a sub-screen.
        return settings.getSupportFragmentManager().findFragmentById(R.id.settingsLayoutFrame);
    }

    /** Taps the row of the preference with this key in the shown settings list. */
    private static void click(SettingsActivity settings, String key) {
        ((PreferenceFragmentCompat) frame(settings)).findPreference(key).performClick();
        idle();
    }

    /** Main screen (returning user) -> Other tab -> settings row -> the SettingsActivity the app starts. */
    private SettingsActivity openSettings() {
        // Must be set before MainActivity is built, since setup runs its onCreate.
        FirstStartPreferences.INSTANCE.setFirstStart(false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.mainNavigation)).setSelectedItemId(R.id.navigation_other);
        idle();
        main.findViewById(R.id.otherControlSettings).performClick();
        // The click only records the Intent; the activity is built from it below.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Runs work the new activity posted during setup before it is returned.
        idle();
        return settings;
    }

    private static void idle() {
        // Runs all tasks due now on the main looper, but none delayed into the future.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // Only visible texts count, each prefixed with " | ", so two texts give " | A | B".
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
