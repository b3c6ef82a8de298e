package app.home

import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4CurationPartsInfoDataCurationParts
import jp.co.valvilio.fashionAndroid.models.datas.HomeCurationItems

public class CurationListCollector(
    private val curationItems: ArrayList<HomeCurationItems>,
    private val curationParts: List<FashionhomeScreenV4CurationPartsInfoDataCurationParts>,
    private val viewModel: HomeViewModel
) : (HomeCurationItems) -> Unit {
    override fun invoke(widgetData: HomeCurationItems) {
        // A part sent again (CurationItemsUpdater, on a favourites change) counts once: its items
        // are the collected ones, marked in place.
        if (curationItems.any { it.trackPosition == widgetData.trackPosition }) return
        curationItems.add(widgetData)

        // Publishes only when the collected count equals curationParts.size. With 3 parts, the
        // third part to come publishes the non-empty items in sorted order.
        if (curationItems.size == curationParts.size) {
            viewModel.curationItems.value = curationItems
                .filter { it.items.isNotEmpty() }
                .sortedWith(TrackPositionComparator<HomeCurationItems>())
        }
    }
}
