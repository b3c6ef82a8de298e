/*
 * Maps recommendation results keyed by SearchScope onto four fragment widgets: sale, two category
 * slots and a common slot. Each call first hides all four containers. For each slot that has data,
 * it then passes the item list, a TrackingItem built from the slot's sid, title and first non-null
 * categoryLCd, and a flag that is true while the web view is visible or a refresh is pending, and
 * finally shows that container.
 */
package app.home

import android.view.View
import app.constants.SearchScope
import app.home2.RecommendedItemWidgetViewTrackingItem as TrackingItem
import jp.co.valvilio.fashionAndroid.models.datas.HomeRecommendedItems
import jp.co.valvilio.fashionAndroid.models.datas.RecommendedItemData
import app.home.TopFragment as HomeFragment2

/**
 * Binder for recommended items that hides each container, then shows and binds
 * the ones that have data.
 */
class RecommendedItemsBinder(private val homeFragment: HomeFragment2) : Function1<HashMap<SearchScope?, List<HomeRecommendedItems?>?>?, Unit> {

    override fun invoke(recommendedData: HashMap<SearchScope?, List<HomeRecommendedItems?>?>?) {
        homeFragment.homeViewModel;
        // All four slots start null, so a null map or a missing scope leaves that widget hidden.
        var recommendedItemData = RecommendedItemData(null, null, null, null)
        recommendedData?.let{
            recommendedItemData.saleData = recommendedData.get(SearchScope.SALE)?.getOrNull(0)
            // The CATEGORY list feeds two widgets: index 0 goes to the first category view and
            // index 1 to the second. getOrNull keeps a one-element list from throwing and leaves
            // category 2 empty.
            recommendedItemData.category1Data = recommendedData.get(SearchScope.CATEGORY)?.getOrNull(0)
            recommendedItemData.category2Data = recommendedData.get(SearchScope.CATEGORY)?.getOrNull(1)
            recommendedItemData.commonData = recommendedData.get(SearchScope.COMMON)?.getOrNull(0)
        }
        // Hiding everything before binding means a slot that had data on an earlier call but has
        // none now does not keep showing stale items.
        homeFragment.getRecommendCategory1View().visibility = View.GONE
        homeFragment.getRecommendCategory2View().visibility = View.GONE
        homeFragment.getRecommendView().visibility = View.GONE
        homeFragment.getRecommendSaleView().visibility = View.GONE

        // dataList and the entries checked by the categoryLCd search are dereferenced with !!, so
        // a present slot needs a non-null list of non-null entries.
        recommendedItemData.saleData?.let { recommendedData ->
            homeFragment.getRecommendSaleView().showItems(
                    recommendedData.dataList!!,
                    TrackingItem(sid = recommendedData.sid, title = recommendedData.title, categoryLcd = recommendedData.dataList!!.firstOrNull { it!!.categoryLCd != null }?.categoryLCd), (homeFragment.isWebViewVisible() || homeFragment.pendingRefresh));
            homeFragment.getRecommendSaleView().visibility = View.VISIBLE
        }
        recommendedItemData.category1Data?.let { recommendedData ->
            homeFragment.getRecommendCategory1View().showItems(
                    recommendedData.dataList!!,
                    TrackingItem(sid = recommendedData.sid, title = recommendedData.title, categoryLcd = recommendedData.dataList!!.firstOrNull { it!!.categoryLCd != null }?.categoryLCd), (homeFragment.isWebViewVisible() || homeFragment.pendingRefresh));
            homeFragment.getRecommendCategory1View().visibility = View.VISIBLE
        }
        recommendedItemData.category2Data?.let { recommendedData ->
            homeFragment.getRecommendCategory2View().showItems(
                    recommendedData.dataList!!,
                    TrackingItem(sid = recommendedData.sid, title = recommendedData.title, categoryLcd = recommendedData.dataList!!.firstOrNull { it!!.categoryLCd != null }?.categoryLCd), (homeFragment.isWebViewVisible() || homeFragment.pendingRefresh));
            homeFragment.getRecommendCategory2View().visibility = View.VISIBLE
        }
        // Unlike the other three slots, the common widget's tracking item gets a null title.
        recommendedItemData.commonData?.let { recommendedData ->
            homeFragment.getRecommendView().showItems(
                    recommendedData.dataList!!,
                    TrackingItem(sid = recommendedData.sid, title = null, categoryLcd = recommendedData.dataList!!.firstOrNull { it!!.categoryLCd != null }?.categoryLCd), (homeFragment.isWebViewVisible() || homeFragment.pendingRefresh));
            homeFragment.getRecommendView().visibility = View.VISIBLE
        }
    }
}
