/*
 * Keeps the size filter panel's state: a search filter and a LiveData list of selected size tag
 * ids. collectSelectedSizeTags gathers the selected tags from a map of per-group tag lists.
 */
package sizefilter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SizeTag

class SizeFilterViewModel(app: Application) : BaseViewModel(app) {
    var searchFilter: SearchFilter? = null
    /**
     * clearAll sets this to an empty list, not null.
     */
    val selectedSizeTagIds: MutableLiveData<List<String>> = MutableLiveData()

    /** Deselects every size (the panel's clear button). */
    fun clearAll() {
        selectedSizeTagIds.value = emptyList()
    }

// collect size tag list based on selection
    fun collectSelectedSizeTags(sizeTagList: HashMap<String, MutableList<SizeTag>?>): MutableList<SizeTag>? {
        val selectedSizeTags = ArrayList<SizeTag>()
        // Groups with a null list are skipped, and a tag whose isSelected is null counts as
        // unselected.
        sizeTagList.values.forEach { list ->
            list?.forEach {
                if (it.isSelected == true) {
                    selectedSizeTags.add(it)
                }
            }
        }
        // When nothing is selected, this returns null rather than an empty list.
        return if (selectedSizeTags.isEmpty()) null else selectedSizeTags
    }
}
