/*
 * Maps each API feature to a string key; ALL_LOGIN and ALL_LOGOUT carry the same key, so the key
 * alone cannot tell those two apart.
 */
package app.constants

enum class ApiFeature(val feature: String) {
    ALL_LOGIN(""),
    ALL_LOGOUT(""),
    BANNER_INFO("bannerInfo"),
    BROWSING_HISTORY_INFO("browsingHistoryInfo"),
    CATEGORY_LIST_INFO("categoryListInfo"),
    ITEM_RANKING_INFO("itemRankingInfo"),
    MEMBER_POINT_INFO("memberPointInfo"),
    ITEM_RECOMMEND_INFO("itemRecommendInfo"),
    SHOP_LOGO_INFO("shopLogInfo"),
    ITEM_SEARCH_INFO("itemSearchInfo"),
    ;
}
