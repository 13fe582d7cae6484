package app.search.listener;

import java.util.ArrayList;

// Receive search results
public interface ResultsListener<T> {

    // We received search results
    void onResults(ArrayList<T> itemsLeft);
}
