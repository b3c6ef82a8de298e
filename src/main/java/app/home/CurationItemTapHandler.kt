/*
 * Handles a tap on an item in a home curation row: it opens the item's URL, logs the tap, and
 * records which item the row last selected.
 */
package app.home

import analytics2.ItemParam
import analytics2.PageParam
import analytics2.SiteSection
import analytics2.SourceSection
import app.factory.openUrl
import jp.co.valvilio.fashionAndroid.models.datas.HomeCurationItems
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

class CurationItemTapHandler(
    private val fragment: TopFragment,
    private val position: Int,
    private val items: HomeCurationItems,
    private val index: Int
) : Function2<HomeItem, Int, Unit> {
    override fun invoke(item: HomeItem, curationIndex: Int) {
        item.itemUrl?.let {
            fragment.context?.openUrl(it)
            // With title "sale" and index 2 the element name is "curation_sale_2_item.tap", and
            // the position is reported 1-based.
            fragment.homeViewModel.ratSDKManager.trackElement(
                ("curation_${items.title}_" + index) + "_item.tap",
                SiteSection.APP_TOP_WITH_AB_TEST,
                SourceSection.RBA_TOP_WITH_AB_TEST,
                mapOf(ItemParam.POSITION to (curationIndex + 1).toString()),
                mapOf(PageParam.URL to it)
            )
        }
        // Stored even when the item has no URL, so the selection is kept either way.
        fragment.homeViewModel.selectedBrandsMap[position] = curationIndex
    }
}
