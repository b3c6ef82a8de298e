/*
 * Holds the outfit filter selections as a Parcelable value.
 */
package coordinate.filter

import android.os.Parcelable
import app.constants.NewArrivalSort
import jp.co.valvilio.fashionAndroid.models.datas.CategoryFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoordinateFilter(
    val category: CategoryFilter? = null,
    val brandList: List<SearchBrand>? = null,
    val colorIds: List<String>? = null,
    val height: Pair<Int, Int>? = null,
    val sort: String = NewArrivalSort.ITEM_POPULAR.sort,
    val page: Int? = null
) : Parcelable {
    /**
     * Returns null when brandList is null, and otherwise drops null names: brands named A, null
     * and C give ["A", "C"].
     */
    fun getBrandNames(): ArrayList<String>? {
        return brandList?.mapNotNullTo(ArrayList()){
            it.brandName
        }
    }
}
