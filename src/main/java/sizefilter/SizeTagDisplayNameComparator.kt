/*
 * Sorts size tags numerically by their display name.
 */
package sizefilter

import jp.co.valvilio.fashionAndroid.models.datas.SizeTag

class SizeTagDisplayNameComparator<T> : Comparator<SizeTag> {
    override fun compare(a: SizeTag, b: SizeTag): Int {
        // Null names sort first, and a non-numeric name makes toInt throw.
        return compareValues(a.sizeTagDisplayName?.toInt(), b.sizeTagDisplayName?.toInt())
    }
}
