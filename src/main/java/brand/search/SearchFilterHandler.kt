/*
 * Publishes the observed SearchFilter to the user session view model's LiveData, and setting value
 * this way needs the main thread.
 */
package brand.search

import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class SearchFilterHandler(val fragment: BrandListFragment) : (SearchFilter) -> Unit {
    override fun invoke(searchFilter: SearchFilter) {
        fragment.userSessionViewModel.apply {
            searchFilterLiveData.value = searchFilter
        }
    }
}
