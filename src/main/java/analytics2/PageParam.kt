/*
 * Maps page-level parameter constants to their string keys in param, kept apart from the
 * item-level keys in ItemParam.
 */
package analytics2

enum class PageParam(val param: String) {
    APPLICATION_ID("aid"),
    ACCOUNT_ID("acc"),
    PAGE_TYPE("pgt"),
    SITE_SECTION("ssc"),
    PAGE_NAME("pgn"),
    CUSTOM_PARAMETER("cp"),
    REFERENCE("ref"),
    TARGET_ELEMENT("target_ele"),
    URL("url"),
    /**
     * Shares the key "sq" with ItemParam.SEARCH_RESULT_QUERY.
     */
    SEARCH_RESULT_QUERY("sq"),
    SEARCH_BRAND_FILTERED_LIST("complete1"),
    SEARCH_RESULT_SHOP_URL("shopurl"),
    SEARCH_RESULT_SHOP_ID("shopid"),
    SEARCH_RESULT_GENRE("genre"),
    SEARCH_RESULT_ITEM_ID("itemid"),
    SEARCH_RESULT_PRICE("price"),
    SEARCH_RESULT_OA("oa"),
    SEARCH_RESULT_SHOP_ITEM("sresv"),
    SEARCH_RESULT_RPP_SEARCH_ENTITY("search_entity"),
    SEARCH_RESULT_SCID("scid"),
    SEARCH_RESULT_L_ID("l-id"),
    SEARCH_RESULT_COMPID("compid")
}
