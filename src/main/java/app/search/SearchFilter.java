/*
 * Filter base that adds notifyStart and notifyEnd, forwarding each to the FilterCallback when one
 * is set and otherwise doing nothing.
 */
package app.search;

import android.widget.Filter;

import app.search.listener.FilterCallback;

// Override, but notify starts and ends
public abstract class SearchFilter<T> extends Filter {

    private FilterCallback callback = null;

    public final void notifyStart() {
        if (callback != null)
            callback.onStart();
    }

    public final void notifyEnd() {
        if (callback != null)
            callback.onEnd();
    }
}
