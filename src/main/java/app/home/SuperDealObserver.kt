/*
 * Shows or hides the super deal section from a nullable list. A non-null list, even an empty one,
 * shows the section and feeds the carousel, while null hides it.
 */
package app.home

import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

import android.view.View
import com.valvilio.ecma.openapi.fashion.models.SearchListv4
import app.home.TopFragment as HomeFragment2

class SuperDealObserver(private val viewModel: HomeFragment2) : (List<HomeItem>?) -> Unit {
    override fun invoke(items: List<HomeItem>?) {
        if (items != null) {
            viewModel.binding.superDealSection.visibility = View.VISIBLE
            // Passes the other-page loading flag and whether the web view is visible or a refresh
            // is pending.
            viewModel.superDealCarousel.showItems(items, viewModel.homeViewModel.isOtherPageLoading, viewModel.isWebViewVisible() || viewModel.pendingRefresh)
        } else {
            viewModel.binding.superDealSection.visibility = View.GONE
        }
    }


}
