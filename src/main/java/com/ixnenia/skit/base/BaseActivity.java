/*
 * Base activity for the app's screens. onCreate applies the stored theme preference before the
 * superclass creates the activity. It then sets the task description from the launcher icon, the
 * app name and the theme's window background. For MainActivity only, on API 27 and later, it also
 * colours the navigation bar. setActionBarTitle and a per-id view cache are offered to subclasses.
 */
package com.ixnenia.skit.base;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import app.core.ui.activity.ThemeHostActivity;
import app.theme.util.ColorUtils;
import app.theme.util.WindowStyler;

import com.ixnenia.skit.R;
import com.ixnenia.skit.details.helpers.AppPreferences;
import com.ixnenia.skit.screens.main_activity.MainActivity;

import java.util.HashMap;

@SuppressLint("Registered")
public class BaseActivity extends ThemeHostActivity {

    private HashMap _$_findViewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so whatever theme it applies is in place before the base
        // class sets up the activity.
        AppPreferences.instance.applyTheme();

        super.onCreate(savedInstanceState);

        setupWindow();
    }

    /*
       Setup
    */

    private void setupWindow() {
        WindowStyler.instance.setTaskDescription(this, R.mipmap.ic_launcher, R.string.app_name, ColorUtils.instance.resolveThemeColor(this, android.R.attr.windowBackground));

        // O_MR1 is API 27; other activities and older devices keep the default navigation bar
        // colour.
        if (this instanceof MainActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            WindowStyler.instance.setNavigationBarColor(this, ColorUtils.instance.resolveThemeColor(this, R.attr.colorBackgroundSecondary));
        }
    }

    /*
        Logic
     */

    public final void setActionBarTitle(String title) {
        ActionBar actionBar = this.getSupportActionBar();
        // Activities without an action bar ignore the title.
        if (actionBar != null) {
            actionBar.setTitle(title);
        }

    }

    /**
     * The first call for an id runs findViewById and stores the result; later calls return the
     * stored view. A null result is stored too, but it reads back as null, so that id is looked up
     * again on each call.
     */
    public View findCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View res = (View) _$_findViewCache.get(id);
        if (res == null) {
            View rootView = this.findViewById(id);
            res = rootView;
            _$_findViewCache.put(id, res);
        }

        return res;
    }
}
