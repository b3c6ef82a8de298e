/*
 * Writes the display name that SaleFilter.findBySale returns for the sale value into the size
 * value view. The text color is chosen by whether the sale equals SaleFilter.ALL's value.
 */
package app.search.filter

import app.constants.SaleFilter
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class SaleLabelUpdater(
    private val fragment: SearchFilterFragment
) : (String?) -> Unit {

    override fun invoke(sale: String?) {
        val displayName = SaleFilter.findBySale(sale).displayName
        fragment.binding.sizeValue.run {
            setText(displayName)
            setTextColor(fragment.getTabTextColor(sale == SaleFilter.ALL.sale))
        }
    }
}
