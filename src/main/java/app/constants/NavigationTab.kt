package app.constants

import jp.co.valvilio.fashionAndroid.R

/**
 * index equals each entry's ordinal, 0 to 4; itemId is the matching menu item.
 */
enum class NavigationTab(val index: Int, val itemId: Int) {
    HOME(0, R.id.navigation_item_common_top),
    SEARCH_TOP(1, R.id.navigation_item_search_top),
    RANKING(2, R.id.navigation_item_ranking),
    FAVORITE(3, R.id.navigation_item_favorite),
    CART(4, R.id.navigation_item_cart),
}
