/*
 * Sort choices, each with a sort code and a label; RELEVANCY is declared first but is not the
 * fallback.
 */
package app.constants

import androidx.annotation.StringRes
import jp.co.valvilio.fashionAndroid.R

enum class SortOrder(val sort: String, @StringRes val displayName: Int) {
    RELEVANCY("8", R.string.item_list_sort_order_relevancy),
    POPULAR("2", R.string.item_list_sort_order_popular),
    NEW_ARRIVALS("1", R.string.item_list_sort_order_new_arrivals),
    HIGHEST_DISCOUNT("3", R.string.item_list_sort_order_highest_discount),
    LOWEST_PRICE("5", R.string.item_list_sort_order_lowest_price),
    HIGHEST_PRICE("6", R.string.item_list_sort_order_highest_price);

    companion object {
        /**
         * Null or unknown sort falls back to POPULAR, not to the first entry; for example, "8"
         * gives RELEVANCY but "9" gives POPULAR.
         */
        fun findBySort(sort: String?): SortOrder {
            return entries.firstOrNull { it.sort == sort } ?: POPULAR
        }
    }
}
