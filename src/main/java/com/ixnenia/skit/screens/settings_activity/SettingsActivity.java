/*
 * Shows the settings screen, whose content is a SettingsFragment placed by SettingsPresenter.
 * onCreate sets the layout and builds the presenter, which installs the toolbar and shows the
 * fragment. The presenter's refresh is also called when the activity is recreated from saved state
 * and on each configuration change.
 */
package com.ixnenia.skit.screens.settings_activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;

import java.util.HashMap;

public final class SettingsActivity extends BaseActivity {

    private HashMap viewCache;
    private SettingsView presenter;

    // Looks up a view by id once and caches it for later calls
    @Override
    public View findCachedView(int id) {

        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);

        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // refresh only does something when the fragment back stack has entries.
        presenter.refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // This must follow setContentView, because the presenter looks up the toolbar and the
        // fragment frame.
        presenter = new SettingsPresenter(this);

        // A non-null bundle means the activity is being recreated, so back-stack entries restored
        // with it are cleared.
        if (savedInstanceState != null) {
            presenter.refresh();
        }
    }
}
