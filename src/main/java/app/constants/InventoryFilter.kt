/*
 * Inventory filter choices, each with a value and a TrackingTarget.
 */
package app.constants

import analytics2.TrackingTarget

enum class InventoryFilter(val inventory: String, val rat: TrackingTarget) {
    ALL("0", TrackingTarget.INVENTORY_FILTER_OFF),
    AVAILABLE("1", TrackingTarget.INVENTORY_FILTER_ON);

    companion object {
        /**
         * Null or unknown input selects AVAILABLE rather than ALL; for example, "0" gives ALL and
         * "5" gives AVAILABLE.
         */
        fun findByInventory(inventory: String?): InventoryFilter {
            return entries.firstOrNull { it.inventory == inventory } ?: AVAILABLE
        }
    }
}
