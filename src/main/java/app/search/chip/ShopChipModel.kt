/*
 * Labels the chip with the shop name.
 */
package app.search.chip

import android.content.Context

class ShopChipModel(val shop: String? = null) : ChipBarModel(ChipType.Shop) {

    override fun getLabel(context: Context): String {
        // An empty name, or one equal to string resource 2132017571, leaves the label empty.
        return shop?.takeIf { it.isNotEmpty() && it != context.getString(2132017571) }.orEmpty()
    }

}
