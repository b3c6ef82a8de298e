/*
 * Maps each item-level parameter constant to the string key held in param. The Kotlin names
 * describe the parameter, while param holds the short key, so code that needs the key must read
 * param rather than name. The constants carry no behaviour beyond that field.
 */
package analytics2

enum class ItemParam(val param: String) {
    RECOMMEND_ITEM_SID("rec_sid"),
    RECOMMEND_ITEM_SERVICE_NAME("rec_srv"),
    RECOMMEND_ITEM_GENDER_ID("genderid"),
    RECOMMEND_ITEM_ID("rec_id"),
    RECOMMEND_FASHION_ITEM_ID("ritemid"),
    RECOMMEND_ITEM_RPL("rec_rpl"),
    RECOMMEND_ITEM_RPP("rec_rpp"),
    RECOMMEND_ITEM_PID("rec_pid"),
    RECOMMEND_ITEM_RBA_GENRE_ID_1("genreid_1"),
    RECOMMEND_ITEM_RBA_GENRE_ID_2("genreid_2"),
    /**
     * RECOMMEND_APPEAR_SERVICE_NAME has the key "fashion", which does not start with rec_ like its
     * neighbours, so grouping keys by that prefix would leave it out.
     */
    RECOMMEND_APPEAR_SERVICE_NAME("fashion"),

    RECOMMEND_ITEM_RTG("rec_rtg"),
    SEARCH_GENDER("search_gender"),
    SEARCH_RESULT_FIXED_PRICE("fprc"),
    SEARCH_RESULT_SALE("fhow"),
    SEARCH_RESULT_INVENTORY("fstck"),
    SEARCH_RESULT_COUPON("fbcpn"),
    SEARCH_RESULT_SUPER_DEAL("fdeal"),
    SEARCH_RESULT_DISCOUNT_RATE("fdscr"),
    SEARCH_KEYWORD_INPUT_TYPE("input_type"),
    SEARCH_RESULT_DOC_TYPE("doc_types"),
    SEARCH_RESULT_FAVORITE_SHOP("ffavshop"),
    SEARCH_RESULT_TOTAL_RESULTS("totalresults"),
    SEARCH_RESULT_HITS("hits"),
    SEARCH_RESULT_PAGE_NAME("rpgn"),
    SEARCH_RESULT_VARIATION("gsp_var"),
    SEARCH_RESULT_GSP_REQUEST_ID("gsp_reqid"),
    SEARCH_RESULT_FA("fa"),
    SEARCH_RESULT_SHOP_LIST_FILTER("shop_list_filter"),
    SEARCH_RESULT_BRAND_LIST_FILTER("brand_list_filter"),
    SEARCH_RESULT_RPP_RBA_NUMBER("rba_prnum"),
    /**
     * Shares the key "sq" with PageParam.SEARCH_RESULT_QUERY, but the two belong to different enum
     * types, so one cannot be passed where the other is expected.
     */
    SEARCH_RESULT_QUERY("sq"),
    SEARCH_RESULT_DESTINATION_URL("dest"),
    /**
     * These two keys use hyphens, unlike every other key here.
     */
    SEARCH_RESULT_ABSOLUTE_POS("position-absolute"),
    SEARCH_RESULT_RELATIVE_POS("position-relative"),
    COORDINATE_FILTER_HEIGHT("fheight"),
    SEARCH_COORDINATE_FILTER_COLOR("fclrs"),
    SEARCH_COORDINATE_FILTER_SORT("sort"),
    NOTIFICATION_UNREAD("unread"),
    CATEGORY("category"),
    RBA_GENDER("rba_gender"),
    RBA_GENRE_ID("rba_genreid"),
    RBA_SHOP_ID("rba_shopid"),
    RBA_FALLBACK_SHOP_ID("rba_fallback_shopid"),
    RBA_ITEMID("rba_itemid"),
    RBA_BRAND("rba_brand"),
    RBA_SIZE("rba_size"),
    RBA_DISPLAY("rba_display"),
    RBA_COLUMN("rba_column"),
    RBA_FALLBACK_SIZE_TAG("rba_fallback_sizetagid"),
    RBA_NOTIFICATION("rba_notification"),
    POSITION("hpos"),
    IS_FAVORITE("is_favorite"),
    COORDINATE_ID("coordinateid"),
    AUTO_COMPLETE_REQUEST_ID("autocomplete_rid"),
    AUTO_COMPLETE_PREVIOUS_ID("autocomplete_prev_rid"),
    AUTO_COMPLETE_TIMESTAMP("autocomplete_time"),
    AUTO_COMPLETE_TIME_SINCE_PREVIOUS("autocomplete_time_since_prev"),
    AUTO_COMPLETE_KEY_STROKE("autocomplete_key_stroke"),
    AUTO_COMPLETE_CLICK_POSITION("autocomplete_position"),
    AUTO_COMPLETE_COMP_NAME("autocomplete_comp_name"),
    SUGGEST_QUERY("suggest_query"),
    /**
     * itemType is the only constant not in upper case, so valueOf and name use the exact text
     * "itemType".
     */
    itemType("item_type"),
    API_SUGGEST_ITEM("api_suggest_item"),
    API_SUGGEST_QUERY("api_suggest_query")
}
