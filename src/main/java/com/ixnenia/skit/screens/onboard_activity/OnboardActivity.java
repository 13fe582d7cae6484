/*
 * Hosts the onboarding screen: it inflates the onboarding layout and hands all button behaviour to
 * an OnboardPresenter, which wires the views as soon as it is built. Permission results from the
 * system are passed on to that presenter.
 */
package com.ixnenia.skit.screens.onboard_activity;

import android.os.Bundle;
import android.view.View;

import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;

import java.util.HashMap;

public final class OnboardActivity extends BaseActivity {

    private OnboardView presenter;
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
        // An id that is not found is stored as null, so later calls for it look it up again.
        view = findViewById(i);
        viewCache.put(Integer.valueOf(i), view);
        return view;
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_onboard);

        // Must come after setContentView, because the presenter's constructor looks up the
        // layout's views at once.
        presenter = new OnboardPresenter(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
