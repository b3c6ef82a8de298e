package app.search.filter

import com.google.android.gms.internal.measurement.X2_2
import jp.co.valvilio.fashionAndroid.models.datas.SizeTag

class SizeTagComparator : Comparator<SizeTag> {
    /**
     * Orders tags by their first component, comparing the two values with X2_2.f.
     */
    override fun compare(firstTag: SizeTag, secondTag: SizeTag): Int {
        val firstId = firstTag.component1()
        val secondId = secondTag.component1()
        return X2_2.f(firstId, secondId)
    }
}
