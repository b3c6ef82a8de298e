/*
 * Observer for loaded size info. Once a load is no longer in progress, it shows and enables the
 * size chip and stores the data if any exists, or hides the chip when the data is null or empty.
 * Before that, pending selected size tag ids in the current filter are resolved into full SizeTag
 * entries. An appearance event goes to the analytics tracker each time the chip is shown.
 */
package app.search.result

import android.view.View
import app.constants.LoadState
import app.search.chip.ChipType
import analytics2.RatTracker
import com.valvilio.ecma.openapi.fashion.models.SizeInfov4Inner
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SizeTag
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class SizeTagFilterObserver(private val fragment: SearchResultFragment) :
    (Any?) -> Unit {
    override fun invoke(o1: Any?) {
        val it = o1 as Resource<List<SizeInfov4Inner>>

        // LOADING emissions are ignored entirely, so the chip is not hidden while data is still
        // arriving.
        if (it.status != LoadState.LOADING) {
            if (!it.data.isNullOrEmpty()) {
                // rebuild the selected size tags from the loaded size info
                val selectedSizeTagIdList =
                    fragment.filterViewModel.searchFilterLiveData.value?.selectedSizeTagIdList
                // Resolution runs only while ids are pending; the id list is nulled afterwards, so
                // later emissions skip this block.
                if (!selectedSizeTagIdList.isNullOrEmpty()) {
                    fragment.filterViewModel.searchFilterLiveData.value?.let { filter ->
                        val selectedIds = selectedSizeTagIdList.toMutableList()
                        val sizeTags = ArrayList<SizeTag>()
                        // Every id of every tag is compared with every selected id, and each
                        // matching pair adds one selected SizeTag carrying its group id. For
                        // example, selected [a, b] against a tag whose ids are [b] adds that tag
                        // once, while a tag listing [a, b] is added twice.
                        it.data?.forEach { inner ->
                            inner.sizeTag?.forEach { tag ->
                                tag.sizeTagId?.forEach { sizeTagId ->
                                    selectedIds.forEach { selectedId ->
                                        if (sizeTagId == selectedId) {
                                            sizeTags.add(
                                                SizeTag(
                                                    inner.sizeTagGroup?.sizeTagGroupId,
                                                    tag.sizeTagId,
                                                    tag.sizeTagName,
                                                    tag.sizeTagDisplayName,
                                                    tag.itemExistFlg,
                                                    true
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // The resolved tags replace sizeTagList outright, dropping any tags it
                        // held before.
                        filter.sizeTagList = sizeTags
                        filter.selectedSizeTagIdList = null
                    }
                }
                val chipBar = fragment.binding.chipBar
                chipBar.chipViews[ChipType.Size]?.visibility = View.VISIBLE
                chipBar.chipViews[ChipType.Size]?.isEnabled = true
                val ratTracker = fragment.searchResultViewModel.ratSDKManager
                val pageType = RatTracker.PageType.SEARCH_RESULTS
                // The same page type fills both parameters, and the target element key marks the
                // size chip's appearance.
                val params = ratTracker.buildDefaultParams(pageType, pageType)
                params["target_ele"] = "size.appear"
                RatTracker.trackAppear(params)
                fragment.filterViewModel.sizeInfoList = it.data.orEmpty() // save data for later use
            } else {
                // Null or empty data hides the chip, including for non-loading error states.
                fragment.hideSizeChip()
            }
        }
    }
}
