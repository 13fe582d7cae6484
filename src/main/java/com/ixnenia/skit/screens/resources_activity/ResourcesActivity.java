/*
 * Shows resource counts for an application passed in the launching intent. It hands view setup and
 * the help dialog to a ResourcesPresenter and adds a help item to the options menu.
 */
package com.ixnenia.skit.screens.resources_activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;

import java.util.HashMap;

public final class ResourcesActivity extends BaseActivity {

  private ResourcesView mvpView;

  private HashMap _$_findViewCache;

  @Override
  public View findCachedView(int resourceId) {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }
    View view = (View) _$_findViewCache.get(resourceId);
    if (view == null) {
      view = findViewById(resourceId);
      _$_findViewCache.put(resourceId, view);
    }
    return view;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_resources);

    // The extra may be absent and give null, in which case the presenter passes null for every
    // count. The presenter is built after setContentView because it looks up views at once.
    mvpView = new ResourcesPresenter(this, getIntent().getParcelableExtra("DETAILS_APPLICATION_RESOURCES"));

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_details_help, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled;
    // Only the help item is handled here; every other item falls through to the superclass result.
    if (item.getItemId() != R.id.navigationMenuDetailsHelp) {
      handled = super.onOptionsItemSelected(item);
    } else {
      mvpView.openHelp();
      handled = true;
    }

    return handled;
  }
}
