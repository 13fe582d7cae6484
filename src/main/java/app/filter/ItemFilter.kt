/*
 * Filters a fixed list of search items by case-insensitive substring match on their titles, then
 * hands the chosen list to a listener. performFiltering runs the match and brackets the work with
 * notifyStart. publishResults forwards the result and finishes with notifyEnd, so every filter
 * pass reports both start and end.
 */
package app.filter

import android.widget.Filter
import app.search.SearchFilter
import app.search.listener.ResultsListener
import app.search.listener.SearchItem

class ItemFilter<T : SearchItem>(
        data: List<T>,
        private val filterResultListener: ResultsListener<T>
) : SearchFilter<T>() {

    /**
     * Elements are copied at construction, so later changes to the caller's list are not seen by
     * the filter.
     */
    private val searchItems = ArrayList<T>()
    private val comparator = MatchComparator

    init {
        synchronized(this) {
            this.searchItems.addAll(data)
        }
    }

    override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
        notifyStart()

        val filteredResults: ArrayList<T>
        // The query is lowercased here and each title is lowercased below, so "Abc" and "aBC"
        // match the same items.
        val searchText = constraint.toString().lowercase()
        val filterResults = FilterResults()

        if (searchText.isNotEmpty()) {
            // Each match is paired with the query length before sorting, so MatchComparator
            // receives that length alongside each item.
            filteredResults = searchItems
                    .map { Pair(it, searchText.length) }
                    .filter { it.first.title.lowercase().contains(searchText) }
                    .sortedWith(comparator)
                    .map { it.first }
                    .toMutableList() as ArrayList<T>
        } else {
            // An empty query returns the backing list itself, not a copy, with every item in its
            // original order.
            filteredResults = searchItems
        }

        filterResults.values = filteredResults
        filterResults.count = filteredResults.size

        return filterResults
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence, results: FilterResults) {

        // The values are always an ArrayList of T here, because performFiltering fills them from
        // one of its two branches.
        val resultList = results.values as ArrayList<T>
        filterResultListener.onResults(resultList)

        notifyEnd()
    }
}
