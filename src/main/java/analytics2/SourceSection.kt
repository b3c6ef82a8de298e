/*
 * Holds the source-section strings that RatTracker puts before the colon of a tap event's
 * "ssc:pgn" ref; PageType's special-ad entries also take their ssc from here.
 */
package analytics2

enum class SourceSection(val value: String) {
    /**
     * Only paired with SiteSection.EMPTY does buildParams take the ref from the current page;
     * otherwise the ref starts with a bare colon.
     */
    EMPTY(""),
    RBA_MEMBER_SERVICE("rba_member-service"),
    RBA_PERSONAL("rba_personal"),
    RBA_NOTIFICATION("rba_notification"),
    RBA_INFO("rba_info"),
    RBA_MY_PAGE("rba_mypage"),
    RBA_TOP("rba_top"),
    /**
     * buildRefValue tells this apart from RBA_TOP by constant, not by string, and appends the
     * experiment variant.
     */
    RBA_TOP_WITH_AB_TEST("rba_top"),  // Special case for AB Tests
    RBA_RANKING("rba_ranking"),
    RBA_FAVORITE("rba_favorite"),
    RBA_CART("rba_cart"),
    RBA_CONTENTS("rba_contents"),
    RBA_COORDINATE("rba_coordinate"),
    RBA_MAINTENANCE("rba_maintenance"),
    RBA_SPECIALAD_UNI("rba_specialad_uni"),
    RBA_SPECIALAD_DEFERRED("rba_specialad_deferred"),

    RBA_SEARCH("rba_search"),
    RBA_COLUMN("rba_column"),
    EVNEREN_BANNER("evneren_banner"),
    LUX_DES_VALNEVIO_ITEM("subbanner_banner"),
    TOPIC_BRAND_ITEM("mimetro_banner"),
    BROWSING_HISTORY_ITEM("browsinghistory_item"),
    NEW_ARRIVAL_ITEM("favnew_item"),
    COUPON_ITEM("favcoupon_item"),
    SUPER_DEAL_ITEM("favdeal_item"),
    NEW_OPEN_ITEM("newopen_banner"),
    RF_MAG_ITEM("evlera_banner"),
    SHOP_LOGO_ITEM("majorshoplogo_banner"),
    CURATION_ITEM("curation_item"),
    RANKING_ITEM("ranking_item"),
    CATEGORY_BANNER("category_banner"),
    GENDER_QUICK("gender-quick"),
    KEYWORDS("keywords"),
    ITEM_DETAIL("rba_item")
}
