/*
 * Names which list a search targets: shops, brands or categories.
 */
package app.search

enum class SearchTarget {
    TARGET_SHOP_LIST,

    TARGET_BRAND_LIST,

    TARGET_CATEGORY_LIST,
}
