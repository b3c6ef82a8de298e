/*
 * Turns the size switch on only when the inventory value equals InventoryFilter.AVAILABLE's
 * inventory, and turns it off for any other value.
 */
package app.search.filter

import app.constants.InventoryFilter
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class InventoryCheckUpdater(
    private val fragment: SearchFilterFragment
) : (String?) -> Unit {

    override fun invoke(inventory: String?) {
        fragment.binding.sizeSwitch.isChecked =
            inventory == InventoryFilter.AVAILABLE.inventory
    }
}
