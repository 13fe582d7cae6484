/*
 * Dialog that narrows a list of SearchItem values as the user types. onCreate inflates the search
 * layout, passes it to the subclass through initView, attaches a SearchTextWatcher to the search
 * field and puts the adapter in a RecyclerView. Each text change runs the filter from getFilter,
 * which is built from the items and the ResultsListener.
 */
package app.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filterable;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.ItemFilter;
import com.ixnenia.skit.R;
import app.filter.SearchAdapter;
import app.search.listener.ResultsListener;
import app.search.listener.SearchItem;

import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

// A dialog to search through a given list interactively
public abstract class SearchDialog<T extends SearchItem> extends AppCompatDialog
        implements Filterable {

    /**
     * Stays null when only the one-argument constructor is used; only getFilter reads it, when it
     * first builds the filter.
     */
    private List<? extends T> items;

    private SearchAdapter<T> adapter;
    private ResultsListener<T> resultsListener;
    private ItemFilter<T> filter;

    public SearchDialog(Context context) {
        super(context);
    }

    public SearchDialog(Context context,
                        @NotNull ArrayList<T> data,
                        ResultsListener<T> resultsListener) {
        this(context);
        items = data;
        this.resultsListener = resultsListener;
    }

    public final SearchDialog<T> setAdapter(@NotNull SearchAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public final SearchDialog<T> setResultsListener(@NotNull ResultsListener<T> resultsListener) {
        this.resultsListener = resultsListener;
        return this;
    }

    /**
     * Receives the freshly inflated search layout. The lookups in onCreate go through the dialog's
     * own findViewById, which searches its installed content, so the search field and list must be
     * part of that content by the time initView returns.
     */
    protected abstract void initView(@NotNull View dialogView);

    public final SearchAdapter<T> getAdapter() {
        return adapter;
    }

    public final ResultsListener<T> getResultsListener() {
        return resultsListener;
    }

    @Override
    public ItemFilter<T> getFilter() {
        // Builds the ItemFilter on the first call, using the items and listener held at that
        // moment, and keeps it: one filter runs its queries in order, so the newest query's
        // results come last. A listener set later does not reach it.
        if (filter == null)
            filter = new ItemFilter<>(items, resultsListener);
        return filter;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);

        final Context _ctx = getContext();
        final View dialogView = LayoutInflater.from(_ctx).inflate(R.layout.dialog_search, null);
        initView(dialogView);

        final TextInputEditText editText = findViewById(R.id.dialogSearchField);
        editText.addTextChangedListener(new SearchTextWatcher(this));

        // Make list work
        final RecyclerView items = findViewById(R.id.dialogSearchList);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(items.getContext());
        items.setLayoutManager(layoutManager);
        // The adapter must be given through setAdapter before the dialog is created; one set later
        // does not reach this list.
        items.setAdapter(adapter);
    }
}
