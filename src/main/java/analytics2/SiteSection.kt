/*
 * Lists site sections, each with the string held in value. The constants are grouped loosely by
 * screen. Their order affects only ordinal and values(), not the strings.
 */
package analytics2

enum class SiteSection(val value: String) {
    EMPTY(""),
    SIGN_IN("sign-in"),
    GENDER("gender"),
    INFO("info"),
    MY_PAGE("mypage"),
    SPU("spu"),
    PERMISSION("permission"),
    APP_TOP("app-top"),
    /**
     * Carries the same value as APP_TOP, so any lookup from value back to a constant cannot tell
     * the two apart; only their name and ordinal differ.
     */
    APP_TOP_WITH_AB_TEST("app-top"),

    RANKING_BOTTOM("ranking_btm"),
    FAVORITE_ITEM("favorite_item"),
    FAVORITE_SHOP("favorite_shop"),
    FAVORITE_CATEGORY("favorite_category"),
    FAVORITE_SHOP_LIST("favorite_shoplist"),
    CART_BOTTOM("cart_btm"),

    IN_APP_REVIEW("in-app-review"),
    CATEGORY_BANNER("category_banner"),
    MAGAZINE("magazine"),
    MAINTENANCE("maintenance"),
    COORDINATE_LIST("coordinatelist"),
    STYLING_MORE("styling_more"),

    STYLING_CATEGORY_L("styling_category_1st"),
    STYLING_CATEGORY_M("styling_category_2nd"),
    STYLING_HEIGHT("styling_height"),
    STYLING_COLOR("styling_color"),
    STYLING_BRAND("styling_brand"),
    STYLING_SORT("styling_sort"),

    FAVORITE_SELECTION("favorite-selection"),
    SEARCH_TOP("search-top"),
    KEYWORDS("keywords"),
    HOT_KEYWORD_KEYWORD("hotkeyword_keyword"),
    CAROUSEL_BANNER("carousel_banner"),
    /**
     * The value mimetro_banner does not repeat the constant's name, so search for that text when
     * tracing where this section is used.
     */
    TOPIC_BRAND_BANNER("mimetro_banner"),
    CATEGORY_1ST("category_1st"),
    CATEGORY_2ND("category_2nd"),
    FAV_SHOP("favshop"),
    SHOP("shop"),
    BRAND("brand"),

    SEARCH_RESULTS("search-results"),
    SEARCH_RESULTS_NO_RESULTS("search-results_no-results"),
    FILTER_TOP("filter-top"),
    SIZE("size"),
    COLOR("color"),
    SALES_STATUS("salestatus"),
    SORT("sort"),
    GENDER_QUICK("gender-quick"),

    PRICE("price"),

    // SPECIAL AD
    SPECIAL_AD_UNI("specialad_uni"),
    SPECIAL_AD_DEFERRED("specialad_deferred"),

    // ITEM
    ITEM_PAGE("item")
}
