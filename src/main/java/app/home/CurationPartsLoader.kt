/*
 * Builds one curation block for the home screen. The search results are converted to home items,
 * favourites are marked, and the list is capped at 30. The block is then published with its
 * filter, title, catchphrase and a one-based position.
 */
package app.home

import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4CurationPartsInfoDataCurationParts
import jp.co.valvilio.fashionAndroid.models.datas.HomeCurationItems
import com.valvilio.ecma.openapi.fashion.models.SearchListv4

class CurationPartsLoader(
    private val viewModel: HomeViewModel,
    private val liveData: androidx.lifecycle.MutableLiveData<HomeCurationItems>,
    private val curationParts: FashionhomeScreenV4CurationPartsInfoDataCurationParts,
    private val position: Int
) : Function1<List<*>?, Unit> {

    override fun invoke(collection: List<*>?) {
        val converted = viewModel.toHomeItems(collection?.filterIsInstance<SearchListv4>())
        // A null conversion becomes an empty list, so the later steps never see null.
        val safeItems = converted ?: emptyList<Nothing>()

        viewModel.markFavorites(safeItems)

        val arrayList = safeItems.toMutableList()
        // Both branches yield the same items: an empty list is copied, and a non-empty one is used
        // as it is.
        val initialList = if (arrayList.isEmpty()) {
            safeItems.toList()
        } else {
            arrayList
        }

        // Keeps at most the first 30 items, so 45 items become 30 and 12 stay 12.
        val trimmed = initialList.take(30)
        val filter = viewModel.createCurationSearchFilter(curationParts)

        val homeCurationItems = HomeCurationItems(
            filter,
            curationParts.title,
            curationParts.catchphrase,
            trimmed,
            position + 1
        )

        // LiveData.setValue must be called on the main thread.
        liveData.setValue(homeCurationItems)
    }
}
