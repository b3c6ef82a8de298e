/*
 * Pushes a FavoriteItemFilter into the fragment's chip bar. Each toggle chip is refreshed from the
 * filter's map, and a missing key is shown as off. The category chip gets the large-category name.
 */
package app.favorite.item

import app.search.chip.CategoryChipModel
import app.search.chip.ChipType
import app.search.chip.CouponChipModel
import app.search.chip.OutOfStockChipModel
import app.search.chip.SaleChipModel
import app.search.chip.SuperDealChipModel
import jp.co.valvilio.fashionAndroid.models.datas.FavoriteItemFilter

class FavoriteFilterBinder(
    private val fragment: FavoriteItemsFragment,
) : (FavoriteItemFilter) -> Unit {

    override fun invoke(filter: FavoriteItemFilter) {
        val binding = fragment.binding
        val categoryLName = filter.category?.categoryLName

        val chips = filter.favoriteFilterToggleChips

        binding.chipBar.refreshChip(OutOfStockChipModel(chips[ChipType.OutOfStockFilter] ?: false))

        binding.chipBar.refreshChip(SaleChipModel(chips[ChipType.Sale] ?: false))
        binding.chipBar.refreshChip(SuperDealChipModel(chips[ChipType.SuperDeal] ?: false))
        binding.chipBar.refreshChip(CouponChipModel(chips[ChipType.Coupon] ?: false))
        // The category chip is refreshed with a literal false as its second argument, and a null
        // category passes a null name.
        binding.chipBar.refreshChip(CategoryChipModel(categoryLName, false))
    }
}
