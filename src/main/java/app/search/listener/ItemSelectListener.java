package app.search.listener;

import app.search.SearchDialog;

// Notify listeners of item selected from list dialog
public interface ItemSelectListener<T> {

    // Item was selected
    void onItemSelected(SearchDialog<?> source, T itemSelected, int index);
}
