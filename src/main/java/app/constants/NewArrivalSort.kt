/*
 * Pairs each new-arrival sort choice with a sort code string and a label string; the companion
 * object is empty.
 */
package app.constants

import androidx.annotation.StringRes
import jp.co.valvilio.fashionAndroid.R

enum class NewArrivalSort(val sort: String, @StringRes val displayName: Int) {
    COORDINATE_NEW_ARRIVAL("1", R.string.new_arrival_sort_coordinate),
    ITEM_POPULAR("2", R.string.new_arrival_sort_item_popular),
    ITEM_NEW_ARRIVAL("3", R.string.new_arrival_sort_item_new_arrival);

    companion object {
    }
}
