/*
 * Screen that lists component entries passed in through its intent. onCreate inflates the layout,
 * reads the list from the intent extra, and builds an ActivitiesPresenter that sets up the toolbar
 * and the list at once. The toolbar menu has a help item that opens a help dialog through the
 * presenter.
 */
package com.ixnenia.skit.screens.activities_activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActivitiesActivity extends BaseActivity {

    private HashMap viewCache;
    private ActivitiesView presenter;

    /**
     * Caches findViewById per id in a map that is created on first use; null results are looked up
     * again on the next call.
     */
    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_activities);
        // The list arrives as a parcelable array list under this key, and the presenter receives
        // it exactly as read.
        ArrayList activitiesList = this.getIntent().getParcelableArrayListExtra("DETAILS_APPLICATION_ACTIVITIES");

        this.presenter = new ActivitiesPresenter(this, activitiesList);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_details_help, menu);
        return true;
    }

    /**
     * Only the help item is handled here. Every other item is passed to the superclass, and its
     * result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.navigationMenuDetailsHelp:
                presenter.showHelp();

                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

}
