/*
 * Orders curation items by ascending trackPosition via compareValues, which ranks null before any
 * value.
 */
package app.home

import jp.co.valvilio.fashionAndroid.models.datas.HomeCurationItems

class TrackPositionComparator<T> : Comparator<HomeCurationItems> {
    override fun compare(p1: HomeCurationItems, p2: HomeCurationItems): Int {
        return compareValues(p1.trackPosition, p2.trackPosition)
    }
}
