/*
 * A search dialog that shows its items through a SearchAdapter and acts as its own results
 * listener, pushing each filtered list into that adapter.
 */
package app.ui.search;

import android.content.Context;
import android.view.View;

import app.filter.SearchAdapter;
import app.search.SearchDialog;
import app.search.listener.ItemSelectListener;
import app.search.listener.ResultsListener;
import app.search.listener.SearchItem;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

// The search dialog over a list: typing narrows the list, a tap hands the item to the listener
public final class FilterDialog<T extends SearchItem> extends SearchDialog<T> implements ResultsListener<T> {

    public FilterDialog(Context context, ArrayList<T> data, ItemSelectListener<T> selectListener) {
        // The results listener is null here because this cannot be passed as an argument to a
        // superclass constructor; the next line sets it instead.
        super(context, data, null);
        setResultsListener(this);
        setAdapter(new SearchAdapter<>(this, data, selectListener));
    }

    @Override
    protected void initView(@NotNull View dialogView) {
        setContentView(dialogView);
    }

    @Override
    public void onResults(ArrayList<T> itemsLeft) {
        getAdapter().setItems(itemsLeft);
    }
}
