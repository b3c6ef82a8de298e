/*
 * Applies a search filter through the fragment, passing whether the home view model's first page
 * is still loading.
 */
package app.home

import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class SearchFilterApplier(
    private val fragment: TopFragment
) : Function1<SearchFilter, Unit> {
    override fun invoke(filter: SearchFilter) {
        fragment.applyGenderFilter(
            filter,
            fragment.homeViewModel.isFirstPageLoading
        );
    }
}
