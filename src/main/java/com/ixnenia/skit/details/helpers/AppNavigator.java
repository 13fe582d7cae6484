/*
 * Stateless navigation helpers on one shared instance. They open store pages and custom tabs,
 * restart into the main screen, launch onboarding on first start, and compute a rounded
 * percentage.
 */
package com.ixnenia.skit.details.helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;

import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.screens.main_activity.MainActivity;
import com.ixnenia.skit.screens.onboard_activity.OnboardActivity;
import com.ixnenia.skit.utils.CommonUtilsKt;
import app.theme.util.ColorUtils;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;

public final class AppNavigator {

    public final static AppNavigator instance = new AppNavigator();

    public final void openPlayStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // This runs when no installed app handles the market scheme; if the web intent also
            // finds no activity, its exception propagates to the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public final void recreateActivity(BaseActivity activity) {
        activity.recreate();
    }

    public final void openCustomTab(String url, BaseActivity activity) {
        CustomTabsIntent.Builder customTabIntentBuilder = new CustomTabsIntent.Builder();
        int accentColor = ColorUtils.instance.getAccentColor(activity);
        // The toolbar takes the theme's accent color, so the tab matches the app.
        customTabIntentBuilder.setToolbarColor(accentColor);
        customTabIntentBuilder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = customTabIntentBuilder.build();
        customTabsIntent.launchUrl(activity, Uri.parse(url));
    }

    public final void openMainActivity(BaseActivity activity) {
        Intent openMainActivity = new Intent(activity, MainActivity.class);
        // Finishing the task's activities first leaves MainActivity as the only screen, so back
        // does not return to any screen closed here.
        ActivityCompat.finishAffinity(activity);
        activity.startActivity(openMainActivity);
    }

    public final boolean isAvailable() {
        // Always true; no condition is checked.
        return true;
    }

    public final void openOnboardingIfNeeded(BaseActivity activity) {
        FirstStartPreferences firstStartPreferences = FirstStartPreferences.INSTANCE;

        // Onboarding starts only on the first start.
        if (firstStartPreferences.isFirstStart()) {
            CommonUtilsKt.startActivity(activity, Reflection.getOrCreateKotlinClass(OnboardActivity.class));
        }
    }

    public final int calculatePercent(long count, long maxCount) {
        // Float division is followed by rounding half up, so 3 of 8 gives 37.5 and then 38. A
        // maxCount of 0 gives Infinity, which becomes Int.MAX_VALUE; with count also 0 it gives
        // NaN, which roundToInt rejects with IllegalArgumentException.
        return MathKt.roundToInt(count * 100f / maxCount);
    }

    private AppNavigator() {
    }
}
