/*
 * Startup for the whole process. onCreate first stores the application context in a static field,
 * readable through getAppContext or the Companion. It then sets up the theme with the white option
 * and the blue 700 colour, and then initializes system services with the debug flag. getAppContext
 * returns null if read before onCreate has run.
 */
package com.ixnenia.skit;

import android.app.Application;
import android.content.Context;

import app.device.SystemServices;
import app.theme.model.AppColor;
import app.theme.model.ThemeOption;
import app.theme.ThemeManager;

public final class SkitApplication extends Application {

    private static Context appContext;

    public static final Companion Companion = new Companion();

    public static final Context getAppContext() {
        return appContext;
    }

    /*
        Application Entry point
     */

    @Override
    public void onCreate() {
        super.onCreate();

        Context context = getApplicationContext();
        // Stored before the init calls, so code they trigger can already read getAppContext.
        appContext = context;

        initTheme();
        initSettings();
    }

    /*
        Init
     */

    private void initSettings() {
        SystemServices.INSTANCE.initialize(this, Flags.debugMode);
    }

    private void initTheme() {
        ThemeManager.ThemeSetup manager = ThemeManager.INSTANCE.newSetup();
        manager.withTheme(ThemeOption.WHITE);
        manager.withColor(AppColor.BLUE_700);

        // The setup object is filled in first, then handed to init together with this application.
        ThemeManager.INSTANCE.init(this, manager);
    }

    /*
        Companion
     */

    public static final class Companion {

        private Companion() {

        }

        public final Context getAppContext() {
            Context context = SkitApplication.getAppContext();

            return context;
        }

    }
}
