/*
 * Lists the stock statuses, each with the string resource for its title button label, and
 * PARTIAL_FAILURE carries 0 for no label. isEnabled is true only for STOCKED, OUT_OF_STOCK and
 * FUKUBUKURO.
 */
package app.favorite.item

import app.R

enum class StockStatus(val text: Int) {
    STOCKED(R.string.status_saleonly),
    OUT_OF_STOCK(R.string.status_stockout),
    OUT_OF_SALES_PERIOD(R.string.status_saleperiod),
    SALE_ENDED(R.string.status_sale_end),
    FUKUBUKURO(R.string.status_fukubukuro),
    SPECIAL_ITEM_SOLD_OUT(R.string.status_special_item_sold_out),
    PARTIAL_FAILURE(0);

    val isEnabled: Boolean
        get() = this == STOCKED || this == OUT_OF_STOCK || this == FUKUBUKURO

}
