/*
 * Pairs each inventory status flag, 0 to 6, with a label string resource. Each flag equals its
 * entry's ordinal, so entries[flag] finds the entry for any flag in that range.
 */
package app.constants

import androidx.annotation.StringRes
import jp.co.valvilio.fashionAndroid.R

enum class InventoryStatus(val flag: Int, @StringRes val label: Int) {
    INVENTORY_STATUS_ZERO(0, R.string.inventory_status_sold_out),
    INVENTORY_STATUS_ONE(1, R.string.inventory_status_6_under),
    INVENTORY_STATUS_TWO(2, R.string.inventory_status_20_under),
    INVENTORY_STATUS_THREE(3, R.string.inventory_status_50_under),
    INVENTORY_STATUS_FOUR(4, R.string.inventory_status_5_under),
    INVENTORY_STATUS_FIVE(5, R.string.inventory_status_4_under),
    INVENTORY_STATUS_SIX(6, R.string.inventory_status_10_under),
}
