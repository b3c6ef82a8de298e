/*
 * Wraps a String comparator and passes each comparison through to it unchanged.
 */
package brand.search

class StringComparatorWrapper(private val stringComparator: Comparator<String>) : Comparator<String> {
    override fun compare(str1: String, str2: String): Int {
        return stringComparator.compare(str1, str2)
    }
}
