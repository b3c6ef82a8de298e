package brand.search

import androidx.core.view.isVisible
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class CurrentIndexHandler(val fragment: BrandListFragment) : (Pair<Boolean, String>) -> Unit {
    override fun invoke(indexUpdate: Pair<Boolean, String>) {
        // The first value sets visibility and the second sets the displayed index text.
        fragment.binding.searchBrandCurrentIndex.apply {
            isVisible = indexUpdate.first
            text = indexUpdate.second
        }
    }
}
