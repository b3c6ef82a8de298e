/*
 * Lists four brand search modes as plain constants with no attached values.
 */
package app.constants

enum class BrandSearchMode {
    ALL_BRAND,
    LUXURY,
    SELECT_DESELECT_BRAND,
    KEYWORD_SEARCH;
}
