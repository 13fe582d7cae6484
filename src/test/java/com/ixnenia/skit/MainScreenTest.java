/*
 * Robolectric tests that drive the real activities through their lifecycle and check what a user
 * would see: the theme colour read from default shared preferences, the onboarding steps and when
 * the first-start flag is written, bottom-navigation tabs surviving recreation, the back-press
 * exit window and button contrast. Each test writes the preferences it needs before building an
 * activity, because the activities read them during setup. Small helpers return the fragment in
 * the content container, a view's text, a resolved theme attribute and rendered pixels.
 * assertReadable turns two colours into a contrast ratio.
 */
package com.ixnenia.skit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnenia.skit.details.helpers.DialogFactory;
import com.ixnenia.skit.details.helpers.FirstStartPreferences;
import com.ixnenia.skit.screens.main_activity.MainActivity;
import com.ixnenia.skit.screens.main_activity.analytics.AnalyticsFragment;
import com.ixnenia.skit.screens.main_activity.applications.ApplicationsFragment;
import com.ixnenia.skit.screens.main_activity.other.OtherFragment;
import com.ixnenia.skit.screens.main_activity.statistics.StatisticsFragment;
import com.ixnenia.skit.screens.onboard_activity.OnboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** App start (stored theme on every screen, readable buttons), onboarding, bottom navigation and the exit window. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Robolectric gives each test a fresh application, so these preferences start empty; the
     * first-start test relies on that when it expects isFirstStart() to be true with nothing
     * written.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    @Test
    public void storedThemeIsAppliedOnEveryScreen() {
        // What the appearance settings store; the returning user's flag is the one OnboardPresenter stores.
        prefs.edit().putString("appearance_interface_theme", "black").putBoolean("KEY_FIRST_START", false).commit();
        // Both the navigation bar and the colorBackgroundSecondary attribute must resolve to this
        // colour, so a screen that ignores the stored theme fails the equality.
        int black = context.getColor(R.color.colorThemeBlackBackgroundSecondary);

        // setup() runs create, start and resume, so whatever the activity applies from preferences
        // in those steps is in place before the assertions.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(black, main.getWindow().getNavigationBarColor());
        assertEquals(black, themeColor(main, R.attr.colorBackgroundSecondary));

        // Onboarding is built directly, not reached from MainActivity, to check that it applies
        // the same stored theme on its own.
        Activity onboard = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        assertEquals(black, themeColor(onboard, R.attr.colorBackgroundSecondary));
        // The window background takes the primary black background, not the secondary one used for
        // surfaces.
        assertEquals(context.getColor(R.color.colorThemeBlackBackground), themeColor(onboard, android.R.attr.windowBackground));
    }

    @Test
    public void firstStartWalksOnboardingAndTheNextStartShowsTheMainScreen() {
        // Nothing has been written, so the flag reads as a first start and MainActivity is
        // expected to send the user on.
        assertTrue(FirstStartPreferences.INSTANCE.isFirstStart());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getNextStartedActivity returns the intent MainActivity started during setup; onboarding
        // is then built from that very intent, extras included.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OnboardActivity.class.getName(), intent.getComponent().getClassName());

        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class, intent).setup().get();
        assertEquals(context.getString(R.string.app_name_premium), text(onboard, R.id.onboardTitle));
        // The first tap leaves the welcome step for the permission step.
        onboard.findViewById(R.id.onboardButton).performClick();
        assertEquals(context.getString(R.string.onboard_description_permissions), text(onboard, R.id.onboardDescription));
        assertEquals(context.getString(R.string.onboard_button_permissions), text(onboard, R.id.onboardButton));

        // The second tap asks for the storage permission, and Robolectric records the request so
        // its code and permission can be read back.
        onboard.findViewById(R.id.onboardButton).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(onboard).getLastRequestedPermission();
        assertEquals(126, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        shadowOf(onboard).getNextStartedActivity(); // the system's permission dialog
        // A result with another request code (1 instead of the 126 just asked for) is ignored: the
        // permission step stays and no flag is written.
        onboard.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(context.getString(R.string.onboard_description_permissions), text(onboard, R.id.onboardDescription));
        assertFalse(prefs.contains("KEY_FIRST_START"));

        // The grant result is not read: a refusal also leads to the finish step.
        onboard.onRequestPermissionsResult(126, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(context.getString(R.string.onboard_description_finish_premium), text(onboard, R.id.onboardDescription));
        assertEquals(context.getString(R.string.onboard_button_finish), text(onboard, R.id.onboardButton));
        // Reaching the finish step writes KEY_FIRST_START as false, and FirstStartPreferences
        // reports the same, so both readings of the flag agree.
        assertFalse(prefs.getBoolean("KEY_FIRST_START", true));
        assertFalse(FirstStartPreferences.INSTANCE.isFirstStart());
        onboard.findViewById(R.id.onboardButton).performClick();
        // The finish button closes onboarding.
        assertTrue(onboard.isFinishing());

        // A later start with the flag stored opens no other activity and shows the applications
        // tab.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(next).getNextStartedActivity());
        assertTrue(content(next) instanceof ApplicationsFragment);
    }

    @Test
    public void firstStartFlagIsStoredOnlyWhenTheFinishStepShows() {
        // Left at the permission prompt: the next start opens the onboarding again.
        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        // One tap reaches only the permission step, which writes nothing, so closing here leaves
        // the user on a first start.
        onboard.findViewById(R.id.onboardButton).performClick();
        onboard.finish();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(OnboardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With the permission already held, the second tap goes straight to the finish step.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        onboard = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        // With the permission already granted, the first tap shows the permission step and the
        // second skips the request.
        onboard.findViewById(R.id.onboardButton).performClick();
        onboard.findViewById(R.id.onboardButton).performClick();
        assertNull(shadowOf(onboard).getLastRequestedPermission());
        assertEquals(context.getString(R.string.onboard_description_finish_premium), text(onboard, R.id.onboardDescription));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Showing the finish step alone was enough to store the flag.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void bottomNavigationSwitchesTabsAndTheLastTabComesBackWhenRecreated() {
        prefs.edit().putBoolean("KEY_FIRST_START", false).commit();
        // The controller is kept so the same activity can be recreated later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        BottomNavigationView navigation = main.findViewById(R.id.mainNavigation);
        // isAvailable() is true, so the Statistics tab stays.
        assertEquals(4, navigation.getMenu().size());
        assertNotNull(navigation.getMenu().findItem(R.id.navigation_statistics));
        // The applications tab is selected by default, and its fragment fills mainLayoutContent.
        assertEquals(R.id.navigation_apps, navigation.getSelectedItemId());
        assertTrue(content(main) instanceof ApplicationsFragment);

        // tap clicks the view that carries the menu item's id and returns whatever fragment then
        // occupies the content container.
        assertTrue(tap(main, R.id.navigation_statistics) instanceof StatisticsFragment);
        assertTrue(tap(main, R.id.navigation_analytics) instanceof AnalyticsFragment);
        Fragment other = tap(main, R.id.navigation_other);
        assertTrue(other instanceof OtherFragment);
        assertEquals(R.id.navigation_other, navigation.getSelectedItemId());
        // Reselecting the shown tab does nothing.
        assertSame(other, tap(main, R.id.navigation_other));

        // recreate() tears the activity down and rebuilds it with saved state, so the new instance
        // must restore both the selected item and the Other fragment.
        main = controller.recreate().get();
        navigation = main.findViewById(R.id.mainNavigation);
        assertEquals(R.id.navigation_other, navigation.getSelectedItemId());
        assertTrue(content(main) instanceof OtherFragment);
        // A non-null view shows that the restored fragment was inflated, not only re-added to the
        // manager.
        assertNotNull(content(main).getView());
    }

    @Test
    public void backPressExitsOnlyWithinTwoSecondsOfTheHint() {
        prefs.edit().putBoolean("KEY_FIRST_START", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The first press shows the hint toast and opens the exit window.
        main.onBackPressed();
        assertEquals(context.getString(R.string.navigation_exit_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // Exactly 2000 ms later the window has closed, so the press only shows the hint again,
        // which opens a new window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());

        // 1999 ms after the second hint is still inside the window, so the third press finishes
        // the activity and shows no toast; the window therefore lasts less than 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(main.isFinishing());
    }

    /** Button text stands out from what is behind it, and a filled button from the screen (WCAG contrast of 2 at least). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void buttonsAreReadableOnTheWhiteAndTheDarkTheme() {
        // NATIVE graphics mode makes root.draw paint real pixels for pixel() to read. Both themes
        // are checked in turn, each written to preferences before its activity is built.
        for (String theme : new String[] {"white", "dark"}) {
            prefs.edit().putString("appearance_interface_theme", theme).putBoolean("KEY_FIRST_START", false).commit();
            OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class).setup().get();
            Button filled = onboard.findViewById(R.id.onboardButton);
            // Sampled 4 px in from the left edge at mid height, inside the fill but clear of the
            // text.
            int fill = pixel(filled, 4, filled.getHeight() / 2);
            assertReadable(filled.getCurrentTextColor(), fill);
            // 2 px left of the button lies the screen behind it, so the fill itself must stand out
            // from that background.
            assertReadable(fill, pixel(filled, -2, filled.getHeight() / 2));

            // The reset dialog's positive button text is measured against the pixel just inside
            // the button's top-left corner.
            Button yes = DialogFactory.instance.showResetDialog(onboard).getButton(DialogInterface.BUTTON_POSITIVE);
            // Idling lets the dialog lay out and take a size before it is drawn.
            shadowOf(Looper.getMainLooper()).idle();
            assertReadable(yes.getCurrentTextColor(), pixel(yes, 2, 2));
        }
    }

    /** The colour drawn at (x, y) of the view, in its window. */
    private static int pixel(View view, int x, int y) {
        // The whole root is drawn, so the colours of parents and the window show through wherever
        // the view is transparent.
        View root = view.getRootView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Offsets are relative to the view's position in the window. A negative offset samples
        // outside the view, and getPixel throws if the point falls off the bitmap.
        return picture.getPixel(at[0] + x, at[1] + y);
    }

    private static void assertReadable(int foreground, int background) {
        // Color.luminance gives relative luminance from 0 to 1. For example, white on black is (1
        // + 0.05) / (0 + 0.05) = 21, and a colour of luminance 0.2 on black gives 0.25 / 0.05 = 5;
        // both pass the limit of 2.
        double lighter = Math.max(Color.luminance(foreground), Color.luminance(background));
        double darker = Math.min(Color.luminance(foreground), Color.luminance(background));
        // The failure message names both colours in hex, so it shows which pair failed.
        assertTrue(Integer.toHexString(foreground) + " on " + Integer.toHexString(background), (lighter + 0.05) / (darker + 0.05) >= 2);
    }

    private static Fragment tap(MainActivity main, int item) {
        // Idling runs any pending fragment work before the container is read.
        main.findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return content(main);
    }

    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.mainLayoutContent);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int themeColor(Activity activity, int attr) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so data holds the final colour value rather than a
        // resource reference.
        activity.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
