/*
 * Shows or hides the browsing history section from a list of items, and hands only the HomeItem
 * entries to the carousel.
 */
package app.home

import android.view.View
import app.addon.RecommendationView
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

class BrowsingHistorySectionBinder(
    private val fragment: TopFragment
) : Function1<List<*>?, Unit> {

    override fun invoke(items: List<*>?) {
        // A null list and an empty list both hide the section.
        if (items != null && items.isNotEmpty()) {
            fragment.binding.browsingHistorySection.visibility = View.VISIBLE
            val carousel = fragment.browsingHistoryCarousel.value as RecommendationView
            val animate = fragment.isWebViewVisible() || fragment.pendingRefresh
            // Entries that are not HomeItem are dropped, so a non-empty list of other types still
            // shows the section with an empty carousel.
            carousel.showItems(items.filterIsInstance<HomeItem>(), false, animate = animate)
        } else {
            fragment.binding.browsingHistorySection.visibility = View.GONE
        }
    }
}
