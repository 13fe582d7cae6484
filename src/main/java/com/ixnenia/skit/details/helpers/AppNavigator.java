package com.ixnenia.skit.details.helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.screens.main_activity.MainActivity;
import com.ixnenia.skit.screens.onboard_activity.OnboardActivity;
import com.ixnenia.skit.utils.CommonUtilsKt;
import app.theme.util.ColorUtils;

public final class AppNavigator {

    public final static AppNavigator instance = new AppNavigator();

    public final void openPlayStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public final void recreateActivity(BaseActivity activity) {
        activity.recreate();
    }

    public final void openCustomTab(String url, BaseActivity activity) {
        b.c.a.a_2.a_3 customTabIntentBuilder = new b.c.a.a_2.a_3();
        int accentColor = ColorUtils.instance.getAccentColor(activity);
        customTabIntentBuilder.a(accentColor);
        customTabIntentBuilder.a(true);
        b.c.a.a_2 customTabsIntent = customTabIntentBuilder.a();
        customTabsIntent.a(activity, Uri.parse(url));
    }

    public final void openMainActivity(BaseActivity activity) {
        Intent openMainActivity = new Intent(activity, MainActivity.class);
        androidx.core.app.b_2.a(activity);
        activity.startActivity(openMainActivity);
    }

    public final boolean isAvailable() {
        return true;
    }

    public final void openOnboardingIfNeeded(BaseActivity activity) {
        FirstStartPreferences firstStartPreferences = FirstStartPreferences.INSTANCE;

        // Onboarding starts only when isFirstStart() returns false.
        if (!firstStartPreferences.isFirstStart()) {
            CommonUtilsKt.startActivity(activity, kotlin.e.b.p.a(OnboardActivity.class));
        }
    }

    public final int calculatePercent(long count, long maxCount) {
        // Computed in float, e.g. 3 of 8 gives 37.5 before conversion to int. A maxCount of 0
        // yields infinity or NaN at the float step.
        return kotlin.f.a_2.a(count * 100f / maxCount);
    }

    private AppNavigator() {
    }
}
