/*
 * Shows an app's permissions split into two lists, detected and undetected. onCreate reads both
 * lists from parcelable extras of the launching intent and passes them to a PermissionsPresenter,
 * whose constructor fills the views. The options menu adds a help item, and selecting it makes the
 * presenter show a help dialog.
 */
package com.ixnenia.skit.screens.permissions_activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.info.Permission;

import java.util.ArrayList;
import java.util.HashMap;

public final class PermissionsActivity extends BaseActivity {

    private PermissionsView presenter;
    private HashMap viewCache;


    // Looks up views by id once and keeps them for later calls.
    @Override
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        viewCache.put(Integer.valueOf(i), view);
        return view;
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_permissions);

        // Both extras are required, because the presenter calls isEmpty and size on each list.
        ArrayList<Permission> permissionsDetected = getIntent().getParcelableArrayListExtra("DETAILS_APPLICATION_PERMISSIONS_DETECTED");
        ArrayList<Permission> permissionsUndetected = getIntent().getParcelableArrayListExtra("DETAILS_APPLICATION_PERMISSIONS_UNDETECTED");
        presenter = new PermissionsPresenter(this, permissionsDetected, permissionsUndetected);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_details_help, menu);

        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Items other than help fall through to the default handling.
        if (menuItem.getItemId() != R.id.navigationMenuDetailsHelp) {
            return super.onOptionsItemSelected(menuItem);
        }
        this.presenter.showHelp();

        return true;
    }
}
