/*
 * Gets reversed natural order by swapping the operands. reversed() returns the AscendingComparator
 * singleton rather than wrapping this comparator.
 */
package ordering

import java.util.Comparator

object DescendingComparator : Comparator<Comparable<Any>> {
    override fun compare(
        a: Comparable<Any>,
        b: Comparable<Any>
    ): Int
    {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>>
    {
        return AscendingComparator
    }
}
