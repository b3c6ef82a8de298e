/*
 * Rebuilds one home-screen curation section from its current items. Each call runs the existing
 * list through the view model's markFavorites and wraps a copy in a new HomeCurationItems with a
 * search filter, title, catchphrase and a one-based position (partIndex 0 stores 1). It then sets
 * mergedMutable_.
 */
package app.home

import androidx.lifecycle.MediatorLiveData
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4CurationPartsInfoDataCurationParts
import jp.co.valvilio.fashionAndroid.models.datas.HomeCurationItems

class CurationItemsUpdater(
        private val viewModel: HomeViewModel,
        private val curationItems: MediatorLiveData<HomeCurationItems>,
        private val curationParts: FashionhomeScreenV4CurationPartsInfoDataCurationParts,
        private val partIndex: Int
) : Function1<Set<*>?, Unit> {
    override fun invoke(
            receiver: Set<*>?) {
        val existData = curationItems.value?.items ?: emptyList()
        viewModel.markFavorites(existData)
        val filteredItems = existData.toMutableList()
        // An empty or missing list publishes nothing, so observers see no change.
        if (filteredItems.isNotEmpty()) {
            val curation = HomeCurationItems(viewModel.createCurationSearchFilter(curationParts),
                    curationParts.title, curationParts.catchphrase, filteredItems, partIndex + 1)
            curationItems.value = curation
            viewModel.mergedMutable_.value = Unit
        }
    }
}
