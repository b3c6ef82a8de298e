/*
 * Three plain shop tab constants with no attached values or indexes.
 */
package app.constants

enum class ShopTab {
    RANKING,
    FAVORITE,
    CART;
}
