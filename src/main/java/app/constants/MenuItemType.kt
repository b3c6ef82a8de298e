/*
 * Four kinds of menu row that MyPageMenuItem entries choose from.
 */
package app.constants

enum class MenuItemType {
    NEWS,
    TITLE,
    NEXT,
    TEXT,
}
