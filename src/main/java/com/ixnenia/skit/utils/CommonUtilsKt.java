/*
 * Static helpers for country names, null-or-empty checks, starting activities by Kotlin class,
 * view visibility, background file clearing and date formatting.
 */
package com.ixnenia.skit.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CommonUtilsKt {

    public static final String getCountryName(String country) {
        if (country != null) {
            Locale locale = Locale.US;
            String language = locale.getLanguage();
            // The locale's country is the trimmed input, and getDisplayCountry() names it in the
            // device's default locale; a null input returns null.
            return new Locale(language, StringsKt.trim(country).toString()).getDisplayCountry();
        }
        return null;
    }

    public static final boolean isNotNullOrEmpty(CharSequence sequence) {
        // Whitespace-only text counts as non-empty.
        return !(sequence == null || sequence.length() == 0);
    }

    public static final void startActivity(Activity activity, KClass<?> activityClass) {
        activity.startActivity(new Intent(activity, JvmClassMappingKt.getJavaClass(activityClass)));
    }

    public static final void changeVisibility(View view, boolean visible) {
        // GONE is used rather than INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final void clearRecursively(File directory, String extension) {
        // Launches the clearing as a coroutine so the caller is not blocked.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            ClearRecursivelyCoroutineKt.clearRecursively(directory, extension);
            return Unit.INSTANCE;
        });
    }

    public static final String toStringWithTime(Date date) {
        // The month is written out in the default locale with a 24-hour clock. A new formatter is
        // built on each call, so no formatter instance is shared between threads.
        SimpleDateFormat timeFormat = new SimpleDateFormat("dd MMMM yyyy (HH:mm:ss)", Locale.getDefault());
        String format = timeFormat.format(date);
        return format;
    }
}
