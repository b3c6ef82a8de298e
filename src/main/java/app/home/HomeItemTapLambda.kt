/*
 * Passes the item, position and page type unchanged to the fragment's onRecommendItemTapped; it
 * behaves the same as the click, press and select variants.
 */
package app.home

import jp.co.valvilio.fashionAndroid.models.datas.HomeItem
import analytics2.RatTracker.PageType
import app.home.TopFragment as HomeFragment2

class HomeItemTapLambda(private val fragment: HomeFragment2) : (HomeItem, Int, PageType) -> Unit {
    override fun invoke(itemId: HomeItem, position: Int, pageType: PageType) {
        fragment.onRecommendItemTapped(itemId, position, pageType)
    }
}
