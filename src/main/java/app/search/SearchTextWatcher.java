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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Each keystroke goes to the dialog's filter, and Filter.filter does the filtering on a
        // worker thread.
        owner.getFilter().filter(text);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
