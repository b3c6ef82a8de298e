/*
 * Page type constants, each with its string value in value.
 */
package analytics2

enum class PageType(val value: String) {
    EMPTY(""),
    PGT_TOP("top"),
    PGT_SEARCH("search"),
    PGT_RANKING("ranking"),
    PGT_FAVORITE("favorite"),
    PGT_CART("cart"),
    PGT_INFO("info"),
    PGT_POPUP("popup")
}
