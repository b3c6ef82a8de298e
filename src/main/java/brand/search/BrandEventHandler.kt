/*
 * Reacts to a BrandSearchMode change through the fragment's brand list view model. The luxury and
 * all-brand modes filter and track only when their matching filter tab is selected, while the
 * select/deselect and keyword modes rebuild the list.
 */
package brand.search

import app.constants.BrandFilter
import app.constants.BrandSearchMode
import app.factory.consumeString
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class BrandEventHandler(val fragment: BrandListFragment) : (BrandSearchMode?) -> Unit {
    override fun invoke(mode: BrandSearchMode?) {
        when (mode) {
            BrandSearchMode.LUXURY -> fragment.run {
                val viewModel = brandListViewModel
                // The deep-link tracking URL comes from the fragment arguments and is null when
                // there are no arguments.
                val trackingUrl = arguments?.consumeString("DEEPLINK_PV_TRACKING_URL")
                if (viewModel.selectedBrandFilter.value == BrandFilter.LUXURY) {
                    // A null keyword query is filtered as an empty string.
                    viewModel.filterAlphabetBrands(viewModel.keywordQuery.value ?: "")
                    viewModel.trackBrandSearch(trackingUrl)
                    // The empty-list flag copies the luxury-selected flag and is left unchanged
                    // when that flag is null.
                    viewModel.isLuxurySelected.value?.let { viewModel.isBrandListEmpty.value = it }
                }
            }
            BrandSearchMode.ALL_BRAND -> fragment.run {
                val viewModel = brandListViewModel
                val trackingUrl = arguments?.consumeString("DEEPLINK_PV_TRACKING_URL")
                if (viewModel.selectedBrandFilter.value == BrandFilter.ALL) {
                    viewModel.filterKanaBrands(viewModel.keywordQuery.value ?: "")
                    viewModel.trackBrandSearch(trackingUrl)
                    viewModel.isAllBrandSelected.value?.let { viewModel.isBrandListEmpty.value = it }
                } else if (viewModel.selectedBrandFilter.value == BrandFilter.LUXURY) {
                    viewModel.isBrandDataReady.value = true
                }
            }
            // A null mode, like any other mode, falls through to the empty branch.
            BrandSearchMode.SELECT_DESELECT_BRAND, BrandSearchMode.KEYWORD_SEARCH ->
                fragment.brandListViewModel.buildBrandList()
            else -> {}
        }
    }
}
