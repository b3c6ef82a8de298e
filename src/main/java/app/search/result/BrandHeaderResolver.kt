/*
 * Builds the shop or brand header for the search result screen from the current search filter and
 * the app's configured shops. It publishes the result as a single flag. Each call reads the latest
 * values of the injected LiveData directly and ignores its argument. It writes the header to the
 * view model first and then the combined flag.
 */
package app.search.result

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.bindingadapter.AppConfig
import app.constants.SelectionMode
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.ShopHeaderTop
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class BrandHeaderResolver(
    private val combinedResult: MediatorLiveData<Boolean>,
    private val filterLiveData: MutableLiveData<SearchFilter?>,
    private val errorLiveData: MutableLiveData<Throwable?>,
    private val loadingLiveData: MutableLiveData<Boolean?>,
    private val resourceLiveData: MutableLiveData<Resource<*>?>,
    private val fragment: SearchResultFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val result = combinedResult.value
        val filter = filterLiveData.value
        val error = errorLiveData.value
        val isLoading = loadingLiveData.value
        val resource = resourceLiveData.value
        val shopCdListSize = filter?.shopCdList?.size ?: 0
        val brandNameListSize = filter?.brandNameList?.size ?: 0

        // A header is only resolved for at most one shop and at most one brand
        val isSingleBrand = filter != null && filter.cybeZa != SelectionMode.ALL &&
            (shopCdListSize == 0 || shopCdListSize == 1) &&
            (brandNameListSize == 0 || brandNameListSize == 1)

        // Stays null unless a header is found, so a failed or non-single case clears the view
        // model's previous header.
        var shopHeaderData: ShopHeaderTop? = null
        if (isSingleBrand) {
            val shopCd = filter?.shopCdList?.firstOrNull()
            val brand = filter?.brandNameList?.firstOrNull()
            fragment.searchResultViewModel
            val brandName = brand?.brandName
            val shops = AppConfig.commonSetting?.shops ?: emptyList()
            if (!brandName.isNullOrEmpty()) {
                // With a brand but no shop code, the first configured shop containing that brand
                // is used. Otherwise the shop is looked up by its code.
                val shopTop = if (shopCd == null) {
                    shops.firstOrNull { it.doesBrandExist(brandName) }
                } else {
                    fragment.searchResultViewModel.findShopHeader(shopCd, shops)
                }
                val brandTop = shopTop?.findBrand(brandName)
                // A header needs both the shop and its brand entry. Brand colour and images come
                // from the brand, not the shop.
                if (shopTop != null && brandTop != null) {
                    shopHeaderData = ShopHeaderTop(
                        shopTop.shopCd,
                        brandTop.bgColor,
                        brandTop.brand_top,
                        brandTop.brand_image_url,
                        null
                    )
                }
            } else if (!shopCd.isNullOrEmpty()) {
                // No brand name but a non-empty shop code falls back to the shop's own header.
                shopHeaderData = fragment.searchResultViewModel.findShopHeader(shopCd, shops)
            }
        }

        // Assigned before combinedResult changes, so observers reacting to the flag already see
        // the new header.
        fragment.searchResultViewModel.shopHeader = shopHeaderData
        // A null loading state counts as still loading and yields false.
        combinedResult.value =
            isSingleBrand && isLoading == false && error == null && shopHeaderData != null
    }
}
