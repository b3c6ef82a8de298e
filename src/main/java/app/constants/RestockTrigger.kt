/*
 * Two plain constants, BY_ADD_FAVORITE and BY_REQUEST_RESTOCK, with no attached data.
 */
package app.constants

enum class RestockTrigger {
    BY_ADD_FAVORITE,
    BY_REQUEST_RESTOCK,
}
