package searchresult

import app.search.chip.ShopChipModel
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/** The shops of the listed items label the shop chip; null leaves the chip as it is. */
class ItemShopListObserver(private val fragment: SearchResultFragment) : (List<SearchShop>?) -> Unit {

    override fun invoke(shops: List<SearchShop>?) {
        shops?.let { list ->
            fragment.binding.chipBar.refreshChip(ShopChipModel(list.mapNotNull { it.shopName }.joinToString(", ")))
        }
    }
}
