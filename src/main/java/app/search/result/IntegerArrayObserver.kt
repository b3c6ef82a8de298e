package app.search.result

import app.search.chip.PriceChipModel
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/**
 * Updates the chip bar from an observed integer array.
 */
class IntegerArrayObserver(private val fragment : SearchResultFragment) :
    (Array<Int?>?) -> Unit {
    override fun invoke(it: Array<Int?>?) {
        // A null array leaves the chip bar unchanged; null entries inside it are passed on to the
        // price chip model.
        it?.let {
            fragment.binding.chipBar.refreshChip(PriceChipModel(it))
        }
    }
}
