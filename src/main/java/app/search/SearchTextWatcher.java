package app.search;

import android.text.Editable;
import android.text.TextWatcher;

// TextWatcher that filters the dialog when the text changes
public final class SearchTextWatcher implements TextWatcher {

    final SearchDialog owner;

    SearchTextWatcher(SearchDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int c, int a) {
    }

    @Override
    public void onTextChanged(CharSequence text, int i, int c, int a) {
        // Each keystroke goes to the dialog's filter, and Filter.filter does the filtering on a
        // worker thread.
        owner.getFilter().filter(text);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
