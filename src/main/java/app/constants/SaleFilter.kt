/*
 * Sale filter choices, each with a sale code and a label. Declaration order differs from code
 * order, since ON_SALE is "2" but comes second, so lookups must go by code, not by position.
 */
package app.constants

import androidx.annotation.StringRes
import jp.co.valvilio.fashionAndroid.R

enum class SaleFilter(val sale: String, @StringRes val displayName: Int) {
    ALL("0", R.string.item_list_sort_filter_all),
    ON_SALE("2", R.string.item_list_sort_filter_on_sale),
    NORMAL_PRICE("1", R.string.item_list_sort_filter_normal_price),
    PRE_ORDER("4", R.string.item_list_sort_filter_pre_order),
    RESTOCK("3", R.string.item_list_sort_filter_restock);

    companion object {
        /**
         * Null or unknown codes fall back to ALL; for example, "2" gives ON_SALE and "9" gives
         * ALL.
         */
        fun findBySale(sale: String?): SaleFilter {
            return entries.firstOrNull { it.sale == sale } ?: ALL
        }
    }
}
