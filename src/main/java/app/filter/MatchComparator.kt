/*
 * Sorts search matches by how many title characters the query leaves uncovered, that is title
 * length minus the paired query length, smallest first.
 */
package app.filter

import app.search.listener.SearchItem

/**
 * Orders matches pairing an item with the query length: the title the query covers most comes
 * first, so "ab" puts "Abc" before "Abcdef". Equal ones keep their order.
 */
internal object MatchComparator : Comparator<Pair<SearchItem, Int>> {

    override fun compare(p1: Pair<SearchItem, Int>, p2: Pair<SearchItem, Int>): Int {
        return (p1.first.title.length - p1.second).compareTo(p2.first.title.length - p2.second)
    }
}
