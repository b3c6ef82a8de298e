/*
 * Applies the given gender filter through the fragment. It differs from the primary variant only
 * in passing isSecondPageLoading.
 */
package app.home

import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import app.home.TopFragment as HomeFragment2

class SearchFilterSecondaryTargetLambda(private val fragment: HomeFragment2) : (SearchFilter) -> Unit {

    override fun invoke(filter: SearchFilter) {

        fragment.applyGenderFilter(
            filter,
            fragment.homeViewModel.isSecondPageLoading
        )

    }
}
