/*
 * Reacts to scrolling of the details view in two ways. It hides the floating menu button while the
 * offset grows and shows it while the offset shrinks, and it moves the app label into the toolbar
 * once the header name passes the toolbar. Both effects look up their views afresh on each event.
 */
package com.ixnenia.skit.screens.details_activity;

import android.graphics.Rect;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixnenia.skit.ResourceIds;

/***
 * {@link ScrollListener} responds user interaction with ScrollView.
 * <p>
 * When User scrolls down and app name out ot view - it moves it to toolbar.
 * When User back View - it return app name back.
 */
final class ScrollListener implements NestedScrollView.OnScrollChangeListener {

    final DetailsPresenter presenter;

    ScrollListener(DetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Equal vertical offsets, as in a horizontal-only change, leave the button as it is.
        if (scrollY > oldScrollY) {
            ((FloatingActionButton) DetailsPresenter.getActivity(presenter).findViewById(ResourceIds.applicationDetailsMenu)).hide();
        } else if (scrollY < oldScrollY) {
            ((FloatingActionButton) DetailsPresenter.getActivity(presenter).findViewById(ResourceIds.applicationDetailsMenu)).show();
        }

        Rect toolbarBounds = new Rect();
        ((Toolbar) DetailsPresenter.getActivity(presenter).findViewById(ResourceIds.applicationDetailsLayoutToolbar)).getGlobalVisibleRect(toolbarBounds);
        // The title stays empty while the toolbar's top is at or above the name's visible bottom:
        // with top 24 and bottom 200, 24 <= 200 keeps it empty, while with top 24 and bottom 20
        // the label appears.
        Rect headerBounds = new Rect();
        ((TextView) DetailsPresenter.getActivity(presenter).findViewById(ResourceIds.applicationDetailsName)).getGlobalVisibleRect(headerBounds);

        ((Toolbar) DetailsPresenter.getActivity(presenter).findViewById(ResourceIds.applicationDetailsLayoutToolbar)).setTitle(
                ((toolbarBounds.top <= headerBounds.bottom) ? "" : DetailsPresenter.getApplication(presenter).getAppLabel()));
    }

}
