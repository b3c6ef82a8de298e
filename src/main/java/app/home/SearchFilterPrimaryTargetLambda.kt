/*
 * Applies the given gender filter through the fragment and passes the view model's
 * isFirstPageLoading value as read at call time.
 */
package app.home

import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import app.home.TopFragment as HomeFragment2

class SearchFilterPrimaryTargetLambda(private val fragment: HomeFragment2) : (SearchFilter) -> Unit {

    override fun invoke(filter: SearchFilter) {

        fragment.applyGenderFilter(
            filter,
            fragment.homeViewModel.isFirstPageLoading
        )

    }
}
