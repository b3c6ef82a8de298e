/*
 * Three plain search scope constants with no attached values.
 */
package app.constants

enum class SearchScope {
    SALE,
    CATEGORY,
    COMMON;
}
