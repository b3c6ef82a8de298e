package app.constants

import jp.co.valvilio.fashionAndroid.R

/**
 * index equals each entry's ordinal, 0 to 4; itemId is the matching menu item (also the tab screen's
 * destination id in the main graph).
 */
enum class NavigationTab(val index: Int, val itemId: Int) {
    HOME(0, R.id.top_page_menu),
    SEARCH_TOP(1, R.id.search_page_menu),
    RANKING(2, R.id.ranking_page_menu),
    FAVORITE(3, R.id.favorite_page_menu),
    CART(4, R.id.cart_page_menu),
}
