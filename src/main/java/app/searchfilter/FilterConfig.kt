package app.searchfilter

import jp.co.valvilio.fashionAndroid.R

/**
 * What the category lists read from the screen that opened them ("search_category_from": the
 * opener's navigation id). Each flag names one opener; the screens use them to pick the icon, the
 * rows and where a pick goes.
 */
class FilterConfig(val sourceId: Int?) {
    /** Opened from the search top. */
    val isFromSearch: Boolean = sourceId == 2131361904
    /** Opened from the search results. */
    val isFromSearchResult: Boolean = sourceId == 2131361930
    /** Opened from the search filter screen. */
    val isFromSearchFilter: Boolean = sourceId == R.id.navigation_search_category
    /** Opened from the coordinate filter. */
    val isFromCoordinate: Boolean = sourceId == R.id.action_coordinate_to_search_category
    /** Opened from the favourite items' category filter. */
    val isForFavoriteSearch: Boolean = sourceId == R.id.favorite_category_screen

    val isSearchFilter: Boolean get() = isFromSearchFilter
    val isCoordinateFilter: Boolean get() = isFromCoordinate
    val isFavorite: Boolean get() = isForFavoriteSearch

    /** Screens stacked on a filter show a back arrow; the others a close icon. */
    val showsBackIcon: Boolean get() = isFromSearchFilter || isFromCoordinate

    // The openers whose list starts with an "All" row (no category).
    val hasFeaturedProducts: Boolean get() = isFromSearchFilter
    val isFeaturedEntrance: Boolean get() = isFromCoordinate
    val isActivateFavoriteSearch: Boolean get() = isForFavoriteSearch
    val isOffFOldL1: Boolean get() = isFromSearchResult

    // Where the second level sends a pick: coordinate search, community, else the search grid.
    val resourceIsCoordinates: Boolean get() = isFromCoordinate
    val resourceIsCoordinateSearch: Boolean get() = isFromCoordinate
    val resourceIsCommunity: Boolean get() = false
}
