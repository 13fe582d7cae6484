/*
 * Shows the services handed to this screen through the launching intent. onCreate sets the layout
 * and then passes the list to a ServicesPresenter, which finds the views and fills them while it
 * is being built. The options menu holds one help item, and selecting it calls back into that
 * presenter.
 */
package com.ixnenia.skit.screens.services_activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;
import com.ixnenia.skit.info.Service;

import java.util.ArrayList;
import java.util.HashMap;

public final class ServicesActivity extends BaseActivity {

    /**
     * Maps view ids (boxed Integers) to the views found for them, so each id is searched for once.
     */
    private HashMap viewCache;
    private ServicesView presenter;

    // Looks up a view by id once and caches it for later calls
    @Override
    public View findCachedView(int id) {

        // The map is created lazily on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);

        // A stored null counts as a miss, so an id with no matching view is searched for again on
        // each call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services);

        // The key has to match the one the launching code used to put the list into the intent.
        ArrayList<Service> services = getIntent().getParcelableArrayListExtra("DETAILS_APPLICATION_SERVICES");
        // This must come after setContentView, because the presenter's constructor looks up the
        // toolbar and list views right away.
        presenter = new ServicesPresenter(this, services);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_details_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any item other than help is left to the default handling.
        if (item.getItemId() != R.id.navigationMenuDetailsHelp) {
            return super.onOptionsItemSelected(item);
        }
        presenter.showHelp();
        return true;
    }
}
