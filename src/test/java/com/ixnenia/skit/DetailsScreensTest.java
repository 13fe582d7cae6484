/*
 * Drives each screen reached from the details screen (permissions, activities, services,
 * resources, certificate) through Robolectric, against one fake package built by installMaps.
 * Every test installs that package. openFromDetails then builds DetailsActivity for it, taps one
 * component button, round-trips the started Intent through a Parcel and builds the screen that
 * Intent names. Assertions read the visible text of whole view trees or list rows through texts
 * and rows, which end each visible TextView's text with a bar, so a hidden or reordered view
 * changes the expected string. Dialogs and toasts are read back through Robolectric's shadows.
 */
package com.ixnenia.skit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixnenia.skit.info2.ActivityConfigFormatter;
import com.ixnenia.skit.screens.details_activity.DetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

/** The sub-screens of the details screen and their help. */
@RunWith(RobolectricTestRunner.class)
public class DetailsScreensTest {

    /**
     * The title counts all six requested permissions, but the lists split them. Five get a label,
     * a description and a protection level. The one the app names under its own package stays in
     * the undetected list with only its raw name. Granted or Not granted follows the
     * requestedPermissionsFlags that installMaps sets.
     */
    @Test
    public void permissionsScreenListsDetectedAndUndetectedPermissions() throws Exception {
        installMaps();
        AppCompatActivity screen = openFromDetails(R.id.applicationDetailsComponentsPermissions);
        assertEquals("Permissions (6)", screen.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Camera|Take pictures and record videos.|Dangerous | Granted|",
                "Internet|Open network sockets and use the internet.|Normal | Granted|",
                "Change settings|Change system settings.|Signature | Not granted|",
                "Superuser|Run commands with root access.|Root | Not granted|",
                "Push notifications|Receive push messages from the cloud.|Normal | Granted|"),
                rows(screen.findViewById(R.id.permissionsDetectedList)));
        assertEquals(Arrays.asList("com.example.maps.permission.MAPS|Undefined | Not granted|"),
                rows(screen.findViewById(R.id.permissionsUndetectedList)));
    }

    @Test
    public void hidingUndetectedPermissionsKeepsTheirCount() throws Exception {
        installMaps();
        // The flag is written into the shared store before the screen is built, because the screen
        // reads it while opening. It is removed afterwards because that store lives for the whole
        // JVM and would leak into other tests.
        DetailsTest.settings().edit().putBoolean("details_permissions_hide_undetected", true).commit();
        AppCompatActivity screen = openFromDetails(R.id.applicationDetailsComponentsPermissions);
        DetailsTest.settings().edit().remove("details_permissions_hide_undetected").commit();
        // Hiding changes only visibility: the title still counts all six permissions, the
        // undetected one included.
        assertEquals("Permissions (6)", screen.getSupportActionBar().getTitle());
        assertEquals(View.GONE, screen.findViewById(R.id.permissionsUndetectedList).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.permissionsUndetectedTitle).getVisibility());
    }

    @Test
    public void activitiesScreenShowsTheActivityDialogAndLaunchesIt() throws Exception {
        installMaps();
        AppCompatActivity screen = openFromDetails(R.id.applicationDetailsComponentsActivities);
        assertEquals("Activities (2)", screen.getSupportActionBar().getTitle());
        RecyclerView list = screen.findViewById(R.id.activitiesList);
        assertEquals(Arrays.asList("MainActivity|com.example.maps|", "SettingsActivity|com.example.maps|"), rows(list));
        // Clicking the first attached row opens the activity dialog. Its text holds only the
        // fields MainActivity sets, with flag sets shown as comma-joined labels, followed by the
        // Close and Launch buttons, which count because buttons are TextViews.
        list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("MainActivity|Package name|com.example.maps|Exported|Yes|Launch mode|Single task|"
                + "Configuration changes|Keyboard hidden, Orientation|Screen orientation|Portrait|"
                + "Soft input mode|Adjust resize, Hidden|Close|Launch|", texts(dialog.getWindow().getDecorView()));
        // Launch must dismiss the dialog and start the activity by its package and full class
        // name.
        dialog.findViewById(R.id.dialogActivityLaunch).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(new ComponentName("com.example.maps", "com.example.maps.MainActivity"),
                shadowOf(screen).getNextStartedActivity().getComponent());
    }

    @Test
    public void activityConfigurationTextsAndLaunchFailure() throws Exception {
        installMaps();
        AppCompatActivity screen = openFromDetails(R.id.applicationDetailsComponentsActivities);
        ((RecyclerView) screen.findViewById(R.id.activitiesList)).getChildAt(1).performClick();
        // SettingsActivity sets no configChanges and no softInputMode, so those rows are absent.
        // The default orientation reads Unspecified, Parent activity appears because
        // parentActivityName is set, and there is no Launch button because it isn't exported.
        assertEquals("SettingsActivity|Package name|com.example.maps|Exported|No|Launch mode|Single instance|"
                + "Parent activity|com.example.maps.MainActivity|Screen orientation|Unspecified|Close|", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ((RecyclerView) screen.findViewById(R.id.activitiesList)).getChildAt(0).performClick();
        // Deleting the package and turning on activity checks makes Robolectric throw when
        // startActivity can't resolve its target. Launch on the reopened MainActivity dialog must
        // therefore end in the not-launchable toast rather than a crash.
        shadowOf(screen.getPackageManager()).deletePackage("com.example.maps");
        shadowOf(screen.getApplication()).checkActivities(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogActivityLaunch).performClick();
        assertEquals(screen.getString(R.string.activity_help_not_launchable), ShadowToast.getTextOfLatestToast());

        // The formatter is checked directly with values the fixture never uses. An unmapped launch
        // mode and an unmapped orientation give null, and the sensor portrait variant folds into
        // Portrait. Labels come out in the formatter's own fixed order, whatever order the flags
        // were combined in.
        ActivityConfigFormatter formatter = ActivityConfigFormatter.INSTANCE;
        assertNull(formatter.describeLaunchMode(4));
        assertEquals("Portrait", formatter.describeOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT));
        assertNull(formatter.describeOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE));
        assertEquals("Font scale, MCC, Locale, Density, Color mode", formatter.describeConfigChanges(ActivityInfo.CONFIG_COLOR_MODE
                | ActivityInfo.CONFIG_DENSITY | ActivityInfo.CONFIG_LOCALE | ActivityInfo.CONFIG_MCC | ActivityInfo.CONFIG_FONT_SCALE));
        assertEquals("Adjust nothing, Always visible", formatter.describeSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE));
    }

    /**
     * Services that carry flags are listed before plain ones: installed as Plain, Sync, Remote,
     * they show as Sync, Remote, Plain. SyncService's second column is its class's package,
     * com.example.maps.sync, and its two flags share one label line.
     */
    @Test
    public void servicesScreenListsFlaggedServicesFirst() throws Exception {
        installMaps();
        AppCompatActivity screen = openFromDetails(R.id.applicationDetailsComponentsServices);
        assertEquals("Services (3)", screen.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("SyncService|com.example.maps.sync|Stop with task, Isolated process|",
                "RemoteService|com.example.maps|Single user, External service|", "PlainService|com.example.maps|"),
                rows(screen.findViewById(R.id.servicesList)));
    }

    @Test
    public void resourcesScreenCountsTheFilesListedInTheApk() throws Exception {
        installMaps();
        Activity screen = openFromDetails(R.id.applicationDetailsComponentsResources);
        // Counts come from the names in the APK's manifest. Of the four .png names only two are
        // counted, .bmp gets no row, and both layout files count toward Total.
        assertEquals("Graphics|PNG|2|JPG|1|GIF|1|WEBP|1|XML|1|Layouts|Total|2|", texts(screen.findViewById(R.id.resourcesLayoutScroll)));

        // Reinstalling Maps through TestApps replaces the APK built by installMaps, and the
        // reopened screen then shows only the two section headers with no rows.
        TestApps.install(TestApps.app("com.example.maps", "Maps", "res/drawable/a.png"));
        screen = openFromDetails(R.id.applicationDetailsComponentsResources);
        assertEquals("Graphics|Layouts|", texts(screen.findViewById(R.id.resourcesLayoutScroll)));
    }

    @Test
    public void certificateScreenShowsTheSigner() throws Exception {
        installMaps();
        Activity screen = openFromDetails(R.id.applicationDetailsComponentsCertificate);
        // Dates are formatted with the default locale and the pattern the expected text needs, so
        // the comparison holds on any machine locale. All other fields come from the certificate
        // in /signer.pem.
        SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy (HH:mm:ss)", Locale.getDefault());
        assertEquals("General|Algorithm|SHA256withECDSA|Created|" + format.format(new Date(1577966400000L))
                + "|Valid until|" + format.format(new Date(3155803200000L)) + "|Serial number|-887826073|"
                + "Public key MD5|f74309ee786557f38b603705c7a69955|Certificate MD5|9fbdc45e6a8aeed8c0ccb58d359db3b2|"
                + "Issuer|Name|Issuer CA|Organization|Issuer Org|Country|France|City|Lyon|State|Rhone|"
                + "Subject|Name|Test Signer|Organization|Example Org|Country|Germany|City|Berlin|State|Berlin|",
                texts(screen.findViewById(R.id.certificateLayoutScroll)));
    }

    @Test
    public void eachSubScreenShowsItsHelpAndGoesBack() throws Exception {
        installMaps();
        // Each row holds three ids: the button on the details screen, the toolbar of the screen it
        // opens, and that screen's help text.
        int[][] screens = {
                {R.id.applicationDetailsComponentsPermissions, R.id.permissionsLayoutToolbar, R.string.permissions_help},
                {R.id.applicationDetailsComponentsActivities, R.id.activitiesLayoutToolbar, R.string.activities_help},
                {R.id.applicationDetailsComponentsServices, R.id.servicesLayoutToolbar, R.string.services_help},
                {R.id.applicationDetailsComponentsResources, R.id.resourcesLayoutToolbar, R.string.resources_help},
                {R.id.applicationDetailsComponentsCertificate, R.id.certificateLayoutToolbar, R.string.certificate_help}};
        for (int[] s : screens) {
            Activity screen = openFromDetails(s[0]);
            Toolbar toolbar = screen.findViewById(s[1]);
            // The help item is looked up in the screen's own toolbar, so the menu must be inflated
            // there. Selecting it must return true and show a dialog whose message is the help
            // string.
            assertTrue(screen.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.navigationMenuDetailsHelp)));
            Dialog help = ShadowDialog.getLatestDialog();
            assertEquals(screen.getString(s[2]), ((TextView) help.findViewById(android.R.id.message)).getText().toString());
            help.dismiss();
            // Every ImageButton child of the toolbar is clicked, the navigation button among them,
            // and afterwards the screen must be finishing.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            assertTrue(screen.isFinishing());
        }
    }

    /** Maps with permissions, activities, services, a signer, and a v1-signed APK (its JAR manifest names each entry). */
    private void installMaps() throws Exception {
        PackageInfo info = TestApps.app("com.example.maps", "Maps");
        // The entries cover each image type, a nine-patch name, an unsupported .bmp, two layout
        // folders and a raw file, so the resources test sees both counted and uncounted names.
        String[] entries = {"res/drawable/a.png", "res/drawable-hdpi/b.png", "res/drawable/c.9.png", "res/drawable/d.jpg",
                "res/drawable/e.gif", "res/drawable/f.webp", "res/drawable/g.xml", "res/drawable/h.bmp",
                "res/layout/main.xml", "res/layout-land/main.xml", "res/raw/i.png"};
        // Every entry gets its own manifest section with a digest attribute, because the resources
        // screen finds files by the names listed in that manifest.
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        for (String entry : entries) {
            manifest.getEntries().put(entry, new Attributes());
            manifest.getAttributes(entry).putValue("SHA-256-Digest", "AAAA");
        }
        // The APK is written over the file at the sourceDir that TestApps.app assigned, and each
        // entry's content is just its own name as bytes.
        try (JarOutputStream apk = new JarOutputStream(new FileOutputStream(info.applicationInfo.sourceDir), manifest)) {
            for (String entry : entries) {
                apk.putNextEntry(new ZipEntry(entry));
                apk.write(entry.getBytes());
            }
        }
        info.requestedPermissions = new String[] {"android.permission.CAMERA", "android.permission.INTERNET",
                "android.permission.WRITE_SETTINGS", "android.permission.ACCESS_SUPERUSER",
                "com.google.android.c2dm.permission.RECEIVE", "com.example.maps.permission.MAPS"};
        // In PackageInfo, 1 marks a permission as required and 2 as granted. So 3 makes camera,
        // internet and push granted, and the other three stay not granted.
        info.requestedPermissionsFlags = new int[] {3, 3, 1, 1, 3, 1};
        ActivityInfo main = component(new ActivityInfo(), info, "com.example.maps.MainActivity");
        main.exported = true;
        main.launchMode = ActivityInfo.LAUNCH_SINGLE_TASK;
        main.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // MainActivity sets every field the activity dialog can show, while SettingsActivity sets
        // only a parent and a launch mode.
        main.configChanges = ActivityInfo.CONFIG_ORIENTATION | ActivityInfo.CONFIG_KEYBOARD_HIDDEN;
        main.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
        ActivityInfo settings = component(new ActivityInfo(), info, "com.example.maps.settings.SettingsActivity");
        settings.parentActivityName = main.name;
        settings.launchMode = ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        info.activities = new ActivityInfo[] {main, settings};
        // The unflagged service is installed first, so the services screen's reordering shows in
        // the expected rows.
        info.services = new ServiceInfo[] {service(info, "com.example.maps.PlainService", 0),
                service(info, "com.example.maps.sync.SyncService", ServiceInfo.FLAG_ISOLATED_PROCESS | ServiceInfo.FLAG_STOP_WITH_TASK),
                service(info, "com.example.maps.RemoteService", ServiceInfo.FLAG_EXTERNAL_SERVICE | ServiceInfo.FLAG_SINGLE_USER)};
        // The signer is read from the test resource /signer.pem, parsed as X.509 and stored as its
        // encoded bytes.
        try (InputStream pem = getClass().getResourceAsStream("/signer.pem")) {
            info.signatures = new Signature[] {new Signature(CertificateFactory.getInstance("X.509").generateCertificate(pem).getEncoded())};
        }
        // The same signature is also placed in signingInfo, so code reading either the signatures
        // field or SigningInfo sees one signer.
        info.signingInfo = new SigningInfo();
        shadowOf(info.signingInfo).setSignatures(info.signatures);
        TestApps.install(info);
    }

    /**
     * Fills the fields every component needs and shares the package's ApplicationInfo. It is
     * generic so that activities and services go through one path.
     */
    private static <T extends ComponentInfo> T component(T component, PackageInfo info, String name) {
        component.name = name;
        component.packageName = info.packageName;
        component.applicationInfo = info.applicationInfo;
        return component;
    }

    /**
     * Builds a service with the given flags; flags of 0 leave it unflagged, which puts it last on
     * the services screen.
     */
    private static ServiceInfo service(PackageInfo info, String name, int flags) {
        ServiceInfo service = component(new ServiceInfo(), info, name);
        service.flags = flags;
        return service;
    }

    /** Taps the details screen's button and starts the screen asked for, the Intent parcelled as Android does. */
    private static AppCompatActivity openFromDetails(int button) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DetailsActivity.class)
                .putExtra("DETAILS_APPLICATION_SELECTED", "com.example.maps");
        // setup() runs the lifecycle through resume, so the details views exist before the button
        // is tapped.
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        details.findViewById(button).performClick();
        // The started Intent is written to a Parcel and read back. Its extras are then really
        // serialised, as Android would do, and an extra that can't be parcelled fails here instead
        // of passing by reference.
        Parcel parcel = Parcel.obtain();
        shadowOf(details).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent started = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The screen class is taken from the started component. asSubclass throws
        // ClassCastException if that class isn't an AppCompatActivity.
        Class<? extends AppCompatActivity> screen = Class.forName(started.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
        AppCompatActivity activity = Robolectric.buildActivity(screen, started).setup().get();
        // Idling the main looper runs work the screen posted during setup before the caller reads
        // its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Only rows the RecyclerView has attached are read, in child order, so items outside the
     * laid-out area are not included.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /**
     * Joins the text of every visible TextView below view, depth first, each followed by a bar. A
     * view that isn't VISIBLE drops out with its whole subtree. For example, a row with a shown
     * title and a hidden subtitle gives "Title|".
     */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        // The instanceof test sits in the loop condition, so a plain View that is neither a
        // TextView nor a ViewGroup yields an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
