/*
 * About screen: onCreate inflates its layout, then builds an AboutPresenter whose constructor
 * looks up and fills the views straight away.
 */
package com.ixnenia.skit.screens.about_activity;

import android.os.Bundle;
import android.view.View;

import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;

import java.util.HashMap;

public final class AboutActivity extends BaseActivity {

    private HashMap viewCache;
    private AboutView presenter;

    /**
     * Caches findViewById per id. A null result is stored, but it is looked up again on the next
     * call because get also returns null.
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
        this.setContentView(R.layout.activity_about);
        this.presenter = new AboutPresenter(this);
    }

}
