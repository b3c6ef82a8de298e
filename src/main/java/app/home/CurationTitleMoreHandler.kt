/*
 * Handles the "more" link of a curation row: it sets the tracker's last referrer, logs the tap,
 * then applies the row's search filter through the fragment.
 */
package app.home

import analytics2.SiteSection
import analytics2.SourceSection
import jp.co.valvilio.fashionAndroid.models.datas.HomeCurationItems

class CurationTitleMoreHandler(
    private val fragment: TopFragment,
    private val items: HomeCurationItems,
    private val position: Int
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val trackerId = "curation_${items.title}_" + position
        fragment.homeViewModel.ratSDKManager.run {
            // Set before the filter is applied, so the referrer names this row, for example
            // "curation_sale_3_item".
            lastReferrer = "${trackerId}_item"
            trackElement(
                ("curation_${items.title}_" + position) + "_titlemore.tap",
                SiteSection.APP_TOP_WITH_AB_TEST,
                SourceSection.RBA_TOP_WITH_AB_TEST
            )
        }
        fragment.applyGenderFilter(items.searchFilter, true)
    }
}
