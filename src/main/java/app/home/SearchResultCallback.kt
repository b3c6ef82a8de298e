/*
 * Handles a search response for one of three home sections, chosen by tracking action: NewArrival
 * fills searchListA, CouponItem fills searchListB and SuperDeal fills searchListC. A list of at
 * least 6 results is stored, cut to 30. Fewer than 6 results, or no list at all, triggers
 * reloadSearch on a first load and clears the section's list on a refresh. Any other action never
 * stores or clears a list, though reloadSearch can still run.
 */
package app.home

import app.base.TrackingAction
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4Response
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class SearchResultCallback(private val viewModel: HomeViewModel, private val searchType: TrackingAction,
                           private val filter: SearchFilter, private val isRefresh: Boolean) : (FashionItemSearchV4Response) -> Unit {
    override fun invoke(response: FashionItemSearchV4Response) {
        // Set once the response contains a list, even a short one. It decides whether the fallback
        // at the end runs.
        var loaded = false
        response.body?.itemSearchInfo?.data?.searchList?.let {
            with(viewModel) {

                val superDeal = TrackingAction.SuperDeal
                val coupon = TrackingAction.CouponItem
                val newFirst = TrackingAction.NewArrival
                loaded = true
                // Too few results: search again, or clear the section when refreshing
                if (it.size < 6) {
                    if (!isRefresh) {
                        // On a first load the same filter and action are searched again.
                        reloadSearch(filter, searchType)
                    } else {
                        if (searchType == newFirst) {
                            searchListA.setValue(null)
                        } else if (searchType == coupon) {
                            searchListB.setValue(null)

                        } else if (searchType == superDeal) {
                            searchListC.setValue(null)
                        }
                    }
                } else {
                    if (searchType == newFirst) {
                        // True only when the filter names at least one shop code, and false for a
                        // null or empty list.
                        isFirstPageLoading = !filter.shopCdList.isNullOrEmpty()
                        // The size check always holds in this branch. For example, 45 results
                        // store the first 30, and 8 results store all 8.
                        searchListA.setValue(if (it.size >= 6) it.take(30) else null)
                    } else if (searchType == coupon) {
                        isSecondPageLoading = !filter.shopCdList.isNullOrEmpty()
                        searchListB.setValue(if (it.size >= 6) it.take(30) else null)
                    } else if (searchType == superDeal) {
                        isOtherPageLoading = !filter.shopCdList.isNullOrEmpty()
                        searchListC.setValue(if (it.size >= 6) it.take(30) else null)
                    }
                }
            }

        }

        // Reached only when the body, search info, data or list is missing. It applies the same
        // reload-or-clear rule as a short list.
        if (!loaded) {
            if (!isRefresh) {
                viewModel.reloadSearch(filter, searchType)
            } else {
                if (searchType == TrackingAction.NewArrival) {
                    viewModel.searchListA.setValue(null)
                } else if (searchType == TrackingAction.CouponItem) {
                    viewModel.searchListB.setValue(null)

                } else if (searchType == TrackingAction.SuperDeal) {
                    viewModel.searchListC.setValue(null)
                }
            }
        }
    }

}
