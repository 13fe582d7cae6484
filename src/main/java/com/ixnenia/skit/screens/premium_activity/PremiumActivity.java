/*
 * Hosts the premium screen. It inflates the layout, hands itself to a PremiumPresenter that wires
 * the views, and asks for the sale config again on every resume.
 */
package com.ixnenia.skit.screens.premium_activity;

import android.os.Bundle;
import android.view.View;

import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;

import java.util.HashMap;

public final class PremiumActivity extends BaseActivity {

  private PremiumView presenter;

  private HashMap _$_findViewCache;

  /**
   * Creates the id-to-view map lazily; an id with no view stores null, so it is searched again on
   * the next call.
   */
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
    setContentView(R.layout.activity_premium);

    presenter = new PremiumPresenter(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    presenter.loadSaleConfig();
  }
}
