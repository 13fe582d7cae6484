/*
 * Binds a list of search items to plain one-line rows that show each title. The dialog and the
 * select listener are kept only to be handed back when a row is tapped. setItems swaps in a new
 * list, as FilterDialog does with each filter result, and redraws every row.
 */
package app.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchDialog;
import app.search.listener.ItemSelectListener;
import app.search.listener.SearchItem;

import java.util.List;

// Lists the items of a search dialog by title; a tap hands the item to the select listener
public class SearchAdapter<T extends SearchItem> extends RecyclerView.Adapter<SearchAdapter.ItemHolder> {

    private final SearchDialog<T> dialog;
    private final ItemSelectListener<T> selectListener;
    /**
     * Not final, so that setItems can replace it. It may be null, and the list then shows no rows.
     */
    private List<? extends T> items;

    public SearchAdapter(SearchDialog<T> dialog, List<? extends T> items, ItemSelectListener<T> selectListener) {
        this.dialog = dialog;
        this.items = items;
        this.selectListener = selectListener;
    }

    // Shows the filtered results
    public final void setItems(List<? extends T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        final T item = items.get(position);
        holder.title.setText(item.getTitle());
        // The position is read when the tap happens, so it reflects where the row is at that
        // moment rather than where it was when bound.
        holder.itemView.setOnClickListener(v ->
                selectListener.onItemSelected(dialog, item, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {

        final TextView title;

        ItemHolder(View view) {
            super(view);
            // android.R.id.text1 is the text view inside simple_list_item_1, the row layout that
            // onCreateViewHolder inflates.
            title = view.findViewById(android.R.id.text1);
        }
    }
}
