/*
 * Orders map entries by their String keys in natural String order; any other element fails with
 * ClassCastException.
 */
package app.di

class ShopKeyComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return ((a as Map.Entry<*, *>).key as String).compareTo(
            ((b as Map.Entry<*, *>).key as String)
        )
    }
}
