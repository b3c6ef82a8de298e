/*
 * Compares by natural order. reversed() returns the DescendingComparator singleton instead of
 * wrapping this comparator, so reversing twice gives back this same object.
 */
package ordering

import java.util.Comparator

object AscendingComparator : Comparator<Comparable<Any>> {
    override fun compare(
        a: Comparable<Any>,
        b: Comparable<Any>
    ): Int
    {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>>
    {
        return DescendingComparator
    }
}
