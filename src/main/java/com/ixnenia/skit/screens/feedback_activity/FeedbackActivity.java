/*
 * Hosts the feedback screen. onCreate sets the layout before it builds the presenter, and the
 * presenter's constructor looks up the toolbar, attachment and send views straight away, so that
 * order must hold.
 */
package com.ixnenia.skit.screens.feedback_activity;

import android.os.Bundle;
import android.view.View;

import com.ixnenia.skit.R;
import com.ixnenia.skit.base.BaseActivity;

import java.util.HashMap;

public final class FeedbackActivity extends BaseActivity {

    private FeedbackPresenter presenter;
    /**
     * Created on the first lookup. When findViewById returns null, the null is stored, but the id
     * is still looked up again on the next call because get then returns null.
     */
    private HashMap cachedViews;

    // Looks up views by id once and keeps them for later calls.
    @Override
    public View findCachedView(int i) {
        if(this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View v;
        if((v = (View)this.cachedViews.get(i)) == null) {
            v = this.findViewById(i);
            this.cachedViews.put(i, v);
        }

        return v;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_feedback);
        this.presenter = new FeedbackPresenterImpl(this);
    }
}
