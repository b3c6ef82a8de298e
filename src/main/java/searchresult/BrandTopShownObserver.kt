package searchresult

import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/** Shows or hides the shop/brand top banner above the results. */
class BrandTopShownObserver(private val fragment: SearchResultFragment) : (Boolean?) -> Unit {

    override fun invoke(isShown: Boolean?) {
        fragment.pagingHelper.setItemVisible(fragment.shopBrandTopBannerAdapter, isShown == true)
    }
}
