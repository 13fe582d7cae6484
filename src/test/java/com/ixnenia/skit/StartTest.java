/*
 * Checks a cold start of the app under Robolectric with native graphics. The context must be the
 * manifest's SkitApplication with the default theme and colour, only part of the system services
 * may be set up, and the launcher Intent must name MainActivity. The activity built from that
 * Intent is walked by collectTexts, whose texts are printed, and the decor view is drawn to a
 * bitmap saved as a PNG.
 */
package com.ixnenia.skit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.device.SystemServices;
import app.theme.ThemeManager;
import app.theme.model.AppColor;
import app.theme.model.ThemeOption;

import com.ixnenia.skit.screens.main_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the app as a device does, the Application of the manifest, then the launcher
 * activity; prints the texts on the screen and saves its picture to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void appStartsWithItsDefaultsAndShowsTheLauncherActivity() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(context instanceof SkitApplication);
        // The defaults, before any preference is stored: white theme, blue 700.
        assertEquals(ThemeOption.WHITE, ThemeManager.INSTANCE.getSigaTheme().getTheme());
        assertEquals(AppColor.BLUE_700, ThemeManager.INSTANCE.getSigaTheme().getColor());
        // Flags.debugMode is false, so only MemoryModule's services are set up.
        SystemServices.INSTANCE.getActivityManager();
        try {
            // Must throw because this service is not set up; returning normally fails the test.
            SystemServices.INSTANCE.getTelephonyManager();
            fail("full initialisation ran");
        } catch (RuntimeException expected) {
        }

        // The launcher Intent is taken from the package manager, as a device would resolve it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":" + texts);
        // The decor view's size after setup gives the bitmap size; NATIVE graphics mode makes draw
        // render real pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The target folder must already exist relative to the working directory, or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // At least one visible, non-empty text must be on the screen.
        assertTrue(texts.length() > 0);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not visible hides its whole subtree, so nothing under it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so only texts a user could read are collected.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
