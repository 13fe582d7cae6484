/*
 * Robolectric tests that reach each secondary screen the way a user does: MainActivity opens for a
 * returning user, the Other tab is selected, a row is tapped and the intent that tap started is
 * used to build the next activity. The helper tap clicks a view, idles the main looper and pops
 * the next started intent. Each assertion therefore sees only that tap's intent, and null means
 * nothing was started. Store links, Custom Tabs links and the feedback mail are all checked
 * through those intents. The premium test also writes a remote-config value by reflection and
 * removes it afterwards.
 */
package com.ixnenia.skit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixnenia.skit.details.helpers.FirstStartPreferences;
import com.ixnenia.skit.screens.about_activity.AboutActivity;
import com.ixnenia.skit.screens.feedback_activity.FeedbackActivity;
import com.ixnenia.skit.screens.hub_activity.HubActivity;
import com.ixnenia.skit.screens.main_activity.MainActivity;
import com.ixnenia.skit.screens.premium_activity.PremiumActivity;
import com.ixnenia.skit.screens.settings_activity.SettingsActivity;
import com.ixnenia.skit.screens.translators_activity.TranslatorsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;

/** The Other tab and the feedback, about, hub, premium and translators screens. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void otherTabRowsOpenTheirScreensAndTheCardShowsBought() {
        Activity main = openOtherTab();
        // The Other tab shows the bought state: the buy layout is gone, and the bought layout and
        // its text are shown.
        assertEquals(View.GONE, main.findViewById(ResourceIds.otherPremiumLayoutBuy).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(ResourceIds.otherPremiumLayoutBought).getVisibility());
        assertEquals(app.getString(R.string.other_premium_description_bought),
                ((TextView) main.findViewById(ResourceIds.otherPremiumBoughtDescription)).getText().toString());

        // Each row starts its own screen, identified by the component class of the started intent.
        assertEquals(FeedbackActivity.class.getName(), tap(main, ResourceIds.otherControlFeedback).getComponent().getClassName());
        assertEquals(HubActivity.class.getName(), tap(main, ResourceIds.otherControlHub).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), tap(main, ResourceIds.otherControlAbout).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), tap(main, ResourceIds.otherControlSettings).getComponent().getClassName());
        assertEquals(PremiumActivity.class.getName(), tap(main, ResourceIds.otherPremiumDetails).getComponent().getClassName());
        // The store button opens a market: details link for the premium package.
        assertStore("com.ixnenia.skit.premium", tap(main, ResourceIds.otherPremiumPlayStore));
    }

    @Test
    public void feedbackNeedsAMessageAndMailsSubjectMessageAndDeviceInformation() throws Exception {
        Activity feedback = startFromOtherTab(ResourceIds.otherControlFeedback);
        // The device details are read back from the screen because they must form the exact tail
        // of the mail body.
        String info = ((TextView) feedback.findViewById(ResourceIds.feedbackAttachments)).getText().toString();
        // Only prefixes and markers are checked for the root and BusyBox lines, whose values
        // depend on the device.
        assertTrue(info, info.startsWith("Model: " + Build.MODEL + "\nDevice: " + Build.DEVICE
                + "\nAndroid version: " + Build.VERSION.RELEASE + "\nRoot: "));
        assertTrue(info, info.contains("\nBusyBox: ") && info.endsWith("\nApp version: 1.2 (48)"));

        // With an empty message, the send tap sets an error on the message field and starts
        // nothing.
        tap(feedback, ResourceIds.feedbackSend);
        assertEquals(app.getString(R.string.feedback_message_error),
                ((TextInputLayout) feedback.findViewById(ResourceIds.feedbackMessageLayout)).getError().toString());
        assertNull(shadowOf(feedback).getNextStartedActivity());

        ((TextInputEditText) feedback.findViewById(ResourceIds.feedbackMessage)).setText("It works");
        Intent mail = tap(feedback, ResourceIds.feedbackSend);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@app.example", mail.getDataString());
        // Flags.debugMode is a static final false, so the subject never carries the beta tag here.
        assertEquals("Skit (1.2 48)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is the labelled message, a blank line, then the device details.
        assertEquals("Message: It works\n\n" + info, mail.getStringExtra(Intent.EXTRA_TEXT));

        ((TextInputEditText) feedback.findViewById(ResourceIds.feedbackSubject)).setText("Crash");
        // A non-empty subject is appended in square brackets to the fixed subject.
        assertEquals("Skit (1.2 48) [Crash]", tap(feedback, ResourceIds.feedbackSend).getStringExtra(Intent.EXTRA_SUBJECT));

        // With no app for mailto:, a toast says so and the screen stays.
        shadowOf(feedback.getApplication()).checkActivities(true);
        // checkActivities(true) makes Robolectric resolve started intents against the package
        // manager, where nothing handles mailto:, so no intent is recorded.
        assertNull(tap(feedback, ResourceIds.feedbackSend));
        assertEquals(app.getString(R.string.feedback_send_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsVersionLogoAndNameOpensLinksInCustomTabsAndCloses() throws Exception {
        Activity about = startFromOtherTab(ResourceIds.otherControlAbout);
        // The version line is the version name, the quoted codename and the build number in
        // parentheses.
        assertEquals("1.2 \"" + app.getString(R.string.app_name_codename) + "\" (48)",
                ((TextView) about.findViewById(ResourceIds.aboutVersion)).getText().toString());
        assertEquals(View.GONE, about.findViewById(ResourceIds.aboutBetaVersion).getVisibility());
        assertEquals(R.drawable.pic_logo_skit_premium,
                shadowOf(((ImageView) about.findViewById(ResourceIds.aboutLogo)).getDrawable()).getCreatedFromResId());
        assertEquals(app.getString(R.string.app_name_premium), ((TextView) about.findViewById(ResourceIds.aboutName)).getText().toString());

        // Each developer link opens as a Custom Tabs view intent.
        assertCustomTab("https://developer.example", tap(about, ResourceIds.aboutDeveloperPersonalSite));
        assertCustomTab("https://github.com/example-developer", tap(about, ResourceIds.aboutDeveloperGitHub));
        assertCustomTab("https://producthunt.com/@example-developer/made", tap(about, ResourceIds.aboutDeveloperProductHunt));
        assertCustomTab("https://twitter.com/example-developer", tap(about, ResourceIds.aboutDeveloperTwitter));

        // The toolbar's navigation button closes the screen.
        tapNavigation(about, ResourceIds.aboutLayoutToolbar);
        assertTrue(about.isFinishing());
    }

    @Test
    public void hubButtonsOpenTheStorePagesAndFallBackToTheWebPage() throws Exception {
        Activity hub = startFromOtherTab(ResourceIds.otherControlHub);
        assertStore("com.itemstudio.castro", tap(hub, ResourceIds.hubCastroDownload));
        assertStore("com.itemstudio.castro.premium", tap(hub, ResourceIds.hubCastroBuyPremium));

        // Without a store app, market: cannot be opened and the web page is opened instead.
        shadowOf(app).checkActivities(true);
        // An activity registered for https views is what lets the web fallback resolve once
        // checkActivities is on.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        Intent page = tap(hub, ResourceIds.hubCastroDownload);
        // The fallback opens the same package's details page on the web.
        assertEquals("https://play.google.com/store/apps/details?id=com.itemstudio.castro", page.getDataString());
    }

    @Test
    public void premiumOpensTheStoreAndItsLabelFollowsTheRemoteConfig() throws Exception {
        // PremiumActivity is built from the intent that the details row started.
        ActivityController<PremiumActivity> controller =
                Robolectric.buildActivity(PremiumActivity.class, tap(openOtherTab(), ResourceIds.otherPremiumDetails)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        PremiumActivity premium = controller.get();
        TextView button = premium.findViewById(ResourceIds.premiumPlayStore);
        // The default of R.xml.config_firebase_remote: no sale.
        assertEquals(app.getString(R.string.premium_google_play), button.getText().toString());
        assertStore("com.example.skit.premium", tap(premium, ResourceIds.premiumPlayStore));

        // Writing straight into the active map makes a fetched value take effect without a network
        // call.
        activeRemoteValues().put("promotion_sale_enabled", "true");
        try {
            // Pausing and resuming makes the screen read the config again, and the label must
            // switch to the sale text.
            controller.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(app.getString(R.string.premium_google_play_sale), button.getText().toString());
        } finally {
            // The value is removed even when an assertion fails, so the config goes back to its
            // default afterwards.
            activeRemoteValues().remove("promotion_sale_enabled");
        }
    }

    @Test
    public void translatorsListsTheEntriesOfTheThreeArrays() {
        Activity translators = Robolectric.buildActivity(TranslatorsActivity.class, new Intent(app, TranslatorsActivity.class)).setup().get();
        RecyclerView list = translators.findViewById(ResourceIds.itemsList);
        // RecyclerView creates rows only during layout, so the list is measured and laid out at
        // 480 by 1600 px. All rows must fit in that height for the child count to equal the array
        // length.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        String[] names = app.getResources().getStringArray(R.array.translators_names);
        String[] languages = app.getResources().getStringArray(R.array.translators_languages);
        TypedArray icons = app.getResources().obtainTypedArray(R.array.translators_icons);
        assertEquals(names.length, list.getChildCount());
        // Row i must match entry i of the names, languages and icons arrays, so the three arrays
        // must stay in the same order.
        for (int i = 0; i < names.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(languages[i], ((TextView) row.findViewById(R.id.translatorCountryLanguage)).getText().toString());
            assertEquals(names[i], ((TextView) row.findViewById(R.id.translatorCountryPeople)).getText().toString());
            assertEquals(icons.getResourceId(i, 0),
                    shadowOf(((ImageView) row.findViewById(R.id.translatorCountryFlag)).getDrawable()).getCreatedFromResId());
        }
        // A TypedArray is recycled once its resource ids have been read.
        icons.recycle();
        tapNavigation(translators, ResourceIds.translatorsLayoutToolbar);
        assertTrue(translators.isFinishing());
    }

    /** The main screen of a returning user, on the Other tab. */
    private Activity openOtherTab() {
        // The flag that OnboardPresenter stores at the end of the first start.
        FirstStartPreferences.INSTANCE.setFirstStart(false);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(ResourceIds.mainNavigation)).setSelectedItemId(R.id.navigation_other);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps the row of the Other tab and starts the screen from the intent that the tap started. */
    private Activity startFromOtherTab(int row) throws Exception {
        Intent intent = tap(openOtherTab(), row);
        // The component class is loaded by name, so any screen's intent, extras included, can be
        // built into the activity it names.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** Taps the view and returns the intent that the tap started (null if none). */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so a later tap never sees it.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void tapNavigation(Activity activity, int toolbarId) {
        Toolbar toolbar = activity.findViewById(toolbarId);
        // Every ImageButton child is clicked; the navigation icon is the toolbar child of that
        // type.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    private static void assertStore(String packageName, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + packageName, intent.getDataString());
    }

    private static void assertCustomTab(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
        // The session extra marks an intent built for Custom Tabs and tells it apart from a plain
        // browser view.
        assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    /** The stand-in has no setter: a value the server would send is put into its active values. */
    @SuppressWarnings("unchecked")
    private static Map<String, String> activeRemoteValues() throws Exception {
        // The private field is looked up by the name active; if no such field exists,
        // getDeclaredField throws and the test fails with that exception.
        Field active = FirebaseRemoteConfig.class.getDeclaredField("active");
        active.setAccessible(true);
        return (Map<String, String>) active.get(FirebaseRemoteConfig.getInstance());
    }
}
