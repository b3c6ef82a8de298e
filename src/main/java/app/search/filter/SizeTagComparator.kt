package app.search.filter

import jp.co.valvilio.fashionAndroid.models.datas.SizeTag

class SizeTagComparator : Comparator<SizeTag> {
    /**
     * Orders tags by their first component, comparing the two values with compareValues (null first).
     */
    override fun compare(firstTag: SizeTag, secondTag: SizeTag): Int {
        val firstId = firstTag.component1()
        val secondId = secondTag.component1()
        return compareValues(firstId, secondId)
    }
}
