/*
 * Passes the item, Int and page type unchanged to the fragment's onRecommendItemTapped; it behaves
 * the same as the click, select and tap variants.
 */
package app.home

import jp.co.valvilio.fashionAndroid.models.datas.HomeItem
import analytics2.RatTracker.PageType
import app.home.TopFragment as HomeFragment2

class HomeItemPressLambda(private val fragment: HomeFragment2) : (HomeItem, Int, PageType) -> Unit {
    override fun invoke(item: HomeItem, intValue: Int, screenName: PageType) {
        fragment.onRecommendItemTapped(item, intValue, screenName)
    }
}
