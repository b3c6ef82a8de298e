/*
 * Collection extensions: merge into an insertion-ordered set, and drop nulls and the sentinel from
 * fragment lists.
 */
package app.collections

import lists.ItemList
import scope.HomeFragment2
import java.util.LinkedHashSet

fun <T> Collection<T>?.plus(elements: Collection<T>): Collection<T>? {
    if (elements.isEmpty()) return this

    if (this == null) return elements

    // A LinkedHashSet receiver is extended in place
    if (this is LinkedHashSet) {
        addAll(elements)

        return this
    }

    val result = LinkedHashSet<T>(this)
    result.addAll(elements)

    return result
}

fun <T : HomeFragment2> ArrayList<T?>.filterDefined(): ItemList<T?> {
    // Identity check, so only the shared Sentinel.instance is dropped, not fragments that merely
    // look equal to it.
    return filterTo(ItemList()) { it != null && it !== HomeFragment2.Sentinel.instance }
}
