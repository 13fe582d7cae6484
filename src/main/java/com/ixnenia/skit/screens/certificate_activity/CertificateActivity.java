/*
 * Hosts the certificate screen. It inflates activity_certificate, then hands the Certificate
 * parcelable from the intent to a CertificatePresenter, which fills the views. The options menu
 * adds a help item, and selecting it is routed to the presenter through CertificateView.
 */
package com.ixnenia.skit.screens.certificate_activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateActivity extends BaseActivity {
    private HashMap _$_findViewCache;
    private CertificateView mvpView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate);
        // Created after setContentView because the presenter's constructor looks up views in this
        // layout; if the extra is missing, the certificate is null.
        this.mvpView = new CertificatePresenter(this, getIntent().getParcelableExtra("DETAILS_APPLICATION_CERTIFICATE"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_details_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (item.getItemId() != R.id.navigationMenuDetailsHelp) {
            return super.onOptionsItemSelected(item);
        }
        CertificateView certificateView = this.mvpView;
        if (certificateView != null) {
            certificateView.showHelp();
            return true;
        }
        // Reached only if the help item is chosen before onCreate has set mvpView; it throws
        // rather than returning.
        Intrinsics.throwUninitializedPropertyAccessException("mvpView");
        throw null;
    }

    /**
     * Id-to-view cache over the whole window, like the adapter holder's; an id whose view was not
     * found is stored as null and looked up again on each call.
     */
    @Override
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }
}
