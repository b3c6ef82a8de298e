/*
 * Ways the shop list is opened. BY_SEARCH_FILTER and BY_SEARCH_RESULT add the "shop all" row.
 */
package app.shop.search

enum class ShopListMode {
    BY_ADD_MORE_FAV_SHOP,
    BY_SEARCH,
    BY_SEARCH_FILTER,
    BY_SEARCH_RESULT,
}
