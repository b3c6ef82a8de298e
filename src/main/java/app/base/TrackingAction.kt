/*
 * Closed set of tracking actions, each carrying its string in name. All members are singleton
 * objects with a fixed name except CurationParts, a data class whose name is built from its key,
 * so two instances with equal keys are equal.
 */
package app.base

sealed class TrackingAction(val name: String) {

    object HomeScreen : TrackingAction("HOME_SCREEN")

    object CategoryList : TrackingAction("CATEGORY_LIST")

    object CoordinateBrandList : TrackingAction("COORDINATE_BRAND_LIST")

    /**
     * Objects whose identifier ends in 2 carry names without it, as here SEARCH_RESULT.
     */
    object SearchResult2 : TrackingAction("SEARCH_RESULT")

    object SearchHotKeyword2 : TrackingAction("SEARCH_HOT_KEYWORD")

    object SearchKeywordCategoryMap2 : TrackingAction("SEARCH_KEYWORD_CATEGORY_MAP")

    object SearchSuggest2 : TrackingAction("SEARCH_SUGGEST")

    object MemberPointInfo : TrackingAction("MEMBER_POINT_INFO")

    object UnknownAction : TrackingAction("UN_KNOWN")

    object ShopList : TrackingAction("SHOP_LIST")

    object RankingList : TrackingAction("RANKING_LIST")

    object BrowsingHistory : TrackingAction("BROWSING_HISTORY")

    /**
     * The key is appended with no separator, so key "top" gives the name "CURATION_PARTStop".
     */
    data class CurationParts(val key: String) : TrackingAction("CURATION_PARTS$key")

    object CommonSetting2 : TrackingAction("COMMON_SETTING")

    /**
     * Identifier and name differ: this name is FAVORITE_SHOP_LIST, and AddCybeZa and DeleteCybeZa
     * map to ADD_FAVORITE_SHOP and DELETE_FAVORITE_SHOP.
     */
    object CybeZaList : TrackingAction("FAVORITE_SHOP_LIST")

    object SizeListInfo : TrackingAction("SIZE_LIST_INFO")

    object FingerprintPassword : TrackingAction("FINGERPRINT_PASSWORD")

    /**
     * This name is mixed case, ItemDetails, so any comparison on name must match that exact case.
     */
    object ItemDetails: TrackingAction("ItemDetails")

    object OpenBrowser2 : TrackingAction("OPEN_BROWSER")

    object FavoriteScreen: TrackingAction("FAVORITE_SCREEN")

    object BrandListAll : TrackingAction("BRAND_LIST_ALL")

    object BrandListLuxury : TrackingAction("BRAND_LIST_LUXURY")

    object GetFavorite : TrackingAction("GET_FAVORITE")

    object SuperDeal : TrackingAction("SUPER_DEAL")

    object NewArrival : TrackingAction("NEW_ARRIVAL")

    object AddFavorite : TrackingAction("ADD_FAVORITE")

    object DeleteFavorite : TrackingAction("DELETE_FAVORITE")

    object AddCybeZa : TrackingAction("ADD_FAVORITE_SHOP")

    object DeleteCybeZa : TrackingAction("DELETE_FAVORITE_SHOP")

    object RecommendedItems : TrackingAction("RECOMMENDED_ITEMS")

    object Notification2 : TrackingAction("NOTIFICATION")

    object SpuStaticInfo : TrackingAction("SPU_STATIC_INFO")
    object AddToCart : TrackingAction("ADD_TO_CART")

    object CouponItem : TrackingAction("COUPON_ITEM")

    object RppItem : TrackingAction("RPP_ITEM")

    object CoordinateScreen : TrackingAction("COORDINATE_SCREEN")
}
