/*
 * Defines the fixed set of analytics target elements: each constant carries the element string
 * sent with a tracking event, so callers pick a constant and read targetEle instead of typing the
 * string. The constants are grouped by screen or feature, such as search filters, favorites, home
 * tabs, bottom navigation, recommendations, ranking and review prompts. The class keeps no state
 * and has no methods beyond what an enum provides, so the values are the whole contract.
 */
package analytics2

/**
 * The value names an element and an action, joined by a dot. For example, "size_filter.tap" is the
 * size_filter element with the tap action. Analytics results depend on these exact strings, so
 * renaming a constant is harmless but editing a value changes the reported data.
 */
enum class TrackingTarget(val targetEle: String) {
    /**
     * Placeholder entry with no element text, for cases where there is no target.
     */
    EMPTY(""),

    /**
     * Shop screen targets. Adding and removing a favorite are separate constants rather than one
     * toggle.
     */
    SHOP_LINK_TAP("shop_top.tap"),
    //shop_banner
    SHOP_BRAND_TOP_BANNER_TAP("shop_banner.tap"),
    SHOP_REMOVE_FAVORITE("shopfavorite.remove"),
    SHOP_ADD_FAVORITE("shopfavorite.add"),

    TAP_GENDER_FILTER("gender_filter.tap"),
    TAP_CATEGORY_FILTER("category_filter.tap"),
    TAP_SHOP_FILTER("shop_filter.tap"),
    TAP_SIZE_FILTER("size_filter.tap"),
    TAP_PRICE_FILTER("price_filter.tap"),
    TAP_COLOR_FILTER("color_filter.tap"),
    TAP_SEARCH_RESULT("rppitem_item.tap"),
    TAP_NORMAL_RESULT("normalitem_item.tap"),
    /**
     * Toggles use paired constants ending in .on and .off. The caller picks the constant that
     * matches the new state.
     */
    SUMMARISED_COLOR_ON("sumcolor_filter.on"),
    SUMMARISED_COLOR_OFF("sumcolor_filter.off"),
    SEARCH_GENDER_WOMEN_TAP("search_gender_women.tap"),
    SEARCH_GENDER_MEN_TAP("search_gender_men.tap"),
    SEARCH_GENDER_KIDS_TAP("search_gender_kids.tap"),

    /**
     * Each filter switch below has one constant for turning it on and one for turning it off.
     */
    SUPER_DEAL_FILTER_ON("deal_filter.on"),
    SUPER_DEAL_FILTER_OFF("deal_filter.off"),
    INVENTORY_FILTER_ON("inventory_filter.on"),
    INVENTORY_FILTER_OFF("inventory_filter.off"),
    COUPON_FILTER_ON("coupon_filter.on"),
    COUPON_FILTER_OFF("coupon_filter.off"),
    STOCK_FILTER_ON("stock_filter.on"),
    STOCK_FILTER_OFF("stock_filter.off"),

    FAVORITE_ITEM_ADD_TO_CART_TAP("add_to_cart.tap"),
    FAVORITE_ITEM_REQUEST_RESTOCK_TAP("request_restock.tap"),
    FAVORITE_ITEM_LUCKY_BAG_TAP("luckybag_item.tap"),
    FAVORITE_SELECTION_ADD_TO_CART_TAP("normalitem_add_to_cart.tap"),
    FAVORITE_SELECTION_REQUEST_RESTOCK_TAP("normalitem_request_restock.tap"),

    SALE_FILTER_ON("sale_filter.on"),
    SALE_FILTER_OFF("sale_filter.off"),

    /**
     * A plain heart tap has its own value, separate from the add and remove results.
     */
    NORMAL_ITEM_FAV_HEART_TAP("normalitem_favheart.tap"),
    NORMAL_ITEM_FAV_HEART_ADD("normalitem_favheart.add"),
    NORMAL_ITEM_FAV_HEART_REMOVE("normalitem_favheart.remove"),

    FAVORITE_ITEM_FAV_HEART_ADD("favorite_item_favheart.add"),
    FAVORITE_ITEM_FAV_HEART_REMOVE("favorite_item_favheart.remove"),

    FAVORITE_SHOP_FAV_ADD("favorite_shop_favheart.add"),
    FAVORITE_SHOP_FAV_REMOVE("favorite_shop_favheart.remove"),

    /**
     * This value has no action suffix after a dot, unlike its neighbours.
     */
    HOTKEYWORD_KEYWORD("hotkeyword_keyword"),

    SEARCH_HISTORY_KEYWORD_TAP("searchhistory_keyword.tap"),
    SEARCH_WOMEN_TAP("search_women.tap"),
    SEARCH_MEN_TAP("search_men.tap"),
    SEARCH_KIDS_TAP("search_kids.tap"),
    SUGGESTION_KEYWORD_TAP("suggestion_keyword.tap"),
    SEARCH_BRAND_KEYWORD_TAP("search_brandkeyword.tap"),

    /**
     * Grid layout switch: one constant per column count.
     */
    TWO_COLUMN_TAP("2_column.tap"),
    THREE_COLUMN_TAP("3_column.tap"),

    FAVORITE_SHOP_LIST_ADD("favorite_shoplist_favheart.add"),
    FAVORITE_SHOP_LIST_REMOVE("favorite_shoplist_favheart.remove"),

    /**
     * Home tab targets.
     */
    TAP_OSUSUME_FOR_YOU_HOME("foryou_tab.tap"),
    TAP_TREND_HOME("trend_tab.tap"),
    TAP_STYLING_HOME("styling_tab.tap"),

    /**
     * Bottom navigation targets, one constant per tab.
     */
    TAP_HOME_BOTTOM_NAVIGATION("home_btmnavi.tap"),
    TAP_SEARCH_BOTTOM_NAVIGATION("search_btmnavi.tap"),
    TAP_RANKING_BOTTOM_NAVIGATION("ranking_btmnavi.tap"),
    TAP_FAVORITE_BOTTOM_NAVIGATION("favorite_btmnavi.tap"),
    TAP_CART_BOTTOM_NAVIGATION("cart_btmnavi.tap"),

    EVNEREN_BANNER_TAP("evneren_banner.tap"),
    HOME_RANKING_CATEGORY_TAP("ranking_category.tap"),

    NOTIFICATION_HEADER_TAP("notification_header.tap"),

    CAROUSEL_BANNER_TAP("carousel_banner.tap"),
    ALERT_MESSAGE_TAP("alert_message.tap"),

    CAMPAIGN_BANNER_TAP("campaign_banner.tap"),

    LUX_DES_VALNEVIO_TAP("subbanner_banner.tap"),

    BROWSING_HISTORY_ITEM_TAP("browsinghistory_item.tap"),

    FAV_COUPON_ITEM_TAP("favcoupon_item.tap"),

    FAV_NEW_ITEM_TAP("favnew_item.tap"),

    FAV_DEAL_ITEM_TAP("favdeal_item.tap"),

    BROWSING_HISTORY_FAVORITE_TAP("browsinghistory_favheart.tap"),

    FAV_COUPON_FAVORITE_TAP("favcoupon_favheart.tap"),

    FAV_NEW_FAVORITE_TAP("favnew_favheart.tap"),

    FAV_DEAL_FAVORITE_TAP("favdeal_favheart.tap"),

    FAV_COUPON_SEE_MORE_TAP("favcoupon_titlemore.tap"),

    FAV_NEW_SEE_MORE_TAP("favnew_titlemore.tap"),

    FAV_DEAL_SEE_MORE_TAP("favdeal_titlemore.tap"),

    TOPIC_BRAND_BANNER_TAP("mimetro_banner.tap"),

    /**
     * Recommendation targets come in parallel sets for item taps and heart taps, across the
     * default, sale, category1 and category2 variants.
     */
    RECOMMENDED_ITEM_DEFAULT_TAP("recommendation_item.tap"),

    RECOMMENDED_ITEM_CATEGORY_1_TAP("recommendation_category1_item.tap"),

    RECOMMENDED_ITEM_SALE_TAP("recommendation_sales_item.tap"),

    RECOMMENDED_ITEM_CATEGORY_2_TAP("recommendation_category2_item.tap"),

    RECOMMENDED_FAVORITE_DEFAULT_TAP("recommendation_favheart.tap"),

    RECOMMENDED_FAVORITE_SALE_TAP("recommendation_sales_favheart.tap"),

    RECOMMENDED_FAVORITE_CATEGORY_1_TAP("recommendation_category1_favheart.tap"),

    RECOMMENDED_FAVORITE_CATEGORY_2_TAP("recommendation_category2_favheart.tap"),

    RPP_ITEM_TAP("pr_item.tap"),

    NEW_OPEN_BANNER_TAP("newopen_banner.tap"),

    EVLERA_BANNER_TAP("evlera_banner.tap"),

    SHOP_LOGO_BANNER_TAP("majorshoplogo_banner.tap"),

    RANKING_ITEM_TAP("ranking_item.tap"),

    RANKING_FAVORITE_TAP("ranking_favheart.tap"),

    RANKING_SEE_MORE_TAP("ranking_more.tap"),

    KARTE_WOMEN_TAP("karte_women.tap"),

    KARTE_MEN_TAP("karte_men.tap"),

    KARTE_KIDS_TAP("karte_kids.tap"),

    CATEGORY_BANNER_TAP("category_banner.tap"),

    CATEGORY_TITLE_MORE_TAP("category_titlemore.tap"),

    /**
     * This value is a format template, not a final string. For example, String.format(targetEle,
     * "x") yields "curation_x_coordinate.tap".
     */
    CURATION_COORDINATE_TAP("curation_%s_coordinate.tap"),

    RECOMMEND_COORDINATE_TAP("recommendation_coordinate.tap"),

    RECOMMEND_COORDINATE_SEE_MORE_TITLE("styling_titlemore.tap"),

    RECOMMEND_COORDINATE_SEE_MORE_SLIDE("styling_slidemore.tap"),

    ADDITIONAL_COORDINATE_TAP("addition_coordinate.tap"),

    MORE_COORDINATE_TAP("more_coordinate.tap"),

    //maintenance button
    MAINTENANCE_BUTTON_TAP("maintenance_button.tap"),

    REVIEW_RATE_TAP("review_rate.tap"),

    REVIEW_REQUEST_TAP("review_request.tap"),

    REVIEW_CLOSE_TAP("review_close.tap"),

    //spu see more
    SPU_SEE_MORE_TAP("spu_viewall_link.tap"),

    /**
     * The action here is capitalised, while the others are lowercase. String matching is
     * case-sensitive, so the value must be kept exactly as written.
     */
    HTTPS_DEEPLINK_TARGET_ELEMENT("rf_universal_deeplink.Open"),

    /**
     * This is a display event rather than a tap.
     */
    VTO_ALERT_DIALOG_APPEAR("vto_denied.appear"),
}
