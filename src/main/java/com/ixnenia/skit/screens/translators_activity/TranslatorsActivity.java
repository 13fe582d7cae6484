/*
 * Shows the translators list. onCreate inflates the layout and then builds a TranslatorsPresenter,
 * which fills the toolbar and list immediately, so the content view must be set first.
 */
package com.ixnenia.skit.screens.translators_activity;

import android.os.Bundle;
import android.view.View;

import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;

import java.util.HashMap;

public final class TranslatorsActivity extends BaseActivity {
    private TranslatorsView presenter;
    /**
     * Id-to-view map, created on first use. The raw HashMap boxes int ids into Integer keys.
     */
    private HashMap viewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_translators);
        this.presenter = new TranslatorsPresenter(this);
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // A null result from findViewById is stored as well. Because get then returns null again,
        // later calls for that id repeat the lookup.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
