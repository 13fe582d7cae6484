package app.search.listener;

// Items for the search dialog
public interface SearchItem {

    /**
     * Every item the dialog lists and filters must supply both strings.
     */
    String getKey();
    String getTitle();

}
