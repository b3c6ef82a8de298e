/*
 * Handles a tap on an item in a curation section. It opens the item's screen when its first
 * component is not null. It then always sends an analytics event keyed by the section title and
 * the index fixed at construction, even when nothing was opened. The Int argument is ignored.
 */
package app.home

import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import jp.co.valvilio.fashionAndroid.models.datas.HomeCurationItems
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem
import app.home.TopFragment as HomeFragment2
import app.home.HomeViewModel as HomeViewModel2

class CurationItemTapLambda(
    private val fragment: HomeFragment2,
    private val curationItems: HomeCurationItems,
    private val index: Int
) : (HomeItem, Int) -> Unit {
    override fun invoke(curationItem: HomeItem, unused: Int) {
        curationItem.component1()?.let { fragment.openScreen(it) }
        val homeViewModel: HomeViewModel2 = fragment.homeViewModel
        val title = curationItems.title
        val ratTracker: RatTracker = homeViewModel.ratSDKManager
        // For title "A" and index 2 the key is curation_A_2_favheart.tap.
        val key = "curation_${title}_${index}_favheart.tap"
        val sourceSection = SourceSection.RBA_TOP_WITH_AB_TEST
        ratTracker.trackElement(
            key,
            SiteSection.APP_TOP_WITH_AB_TEST,
            sourceSection
        )
    }
}
