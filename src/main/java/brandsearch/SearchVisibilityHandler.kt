package brandsearch

import androidx.core.view.isVisible
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

/** Shows the brand search field while the view model says so; null leaves it as it is. */
class SearchVisibilityHandler(private val fragment: BrandListFragment) : (Boolean?) -> Unit {
    override fun invoke(visible: Boolean?) {
        visible?.let { fragment.binding.searchView.isVisible = it }
    }
}
