/*
 * Holds the colour filter list and turns its selections into a SearchFilter. Selection changes
 * replace colorFilters' value, findSelectedColorIds reads the selected ids back, and
 * buildSearchFilter copies searchFilter with them. searchFilter must be set first, or the build
 * yields null.
 */
package app.colorfilter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import jp.co.valvilio.fashionAndroid.models.datas.ColorFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class ColorFilterViewModel(app: Application): BaseViewModel(app) {
    val colorFilters = MutableLiveData<List<ColorFilter>>()
    var searchFilter: SearchFilter? = null
    var selectedColorId: String? = null
    var selectedColorIds: List<String>?= null

    fun toggleColor(colorId: String) {
        // Only the matching id flips: with A selected and B not, toggling B leaves both selected.
        // A null flag stays null, and a missing list becomes empty.
        colorFilters.value = colorFilters.value
            ?.toMutableList()
            ?.map { filter ->
                filter.copy(isSelected = if (filter.colId == colorId) {
                    filter.isSelected?.not()
                } else {
                    filter.isSelected
                })
            } ?: ArrayList()
    }

    fun findSelectedColorIds(): ArrayList<String>? {
        return colorFilters.value
            ?.filter{ s -> s.isSelected == true }
            ?.map { s -> s.colId } as ArrayList<String>?
    }

    fun buildSearchFilter(): SearchFilter? {
        val selectedColorIds = findSelectedColorIds()
        // An empty selection sets the colour condition to null, not to an empty list.
        return searchFilter?.copy(colId = if (selectedColorIds.isNullOrEmpty()) null else selectedColorIds)
    }

    /** The selected colours become the filter's colour condition (the colour screen's apply). */
    fun applyColorFilter() {
        searchFilter = buildSearchFilter()
    }

    fun clearSelection() {
        colorFilters.value = colorFilters.value?.toMutableList()?.map {
            it.isSelected = false
            it
        } ?: ArrayList()
    }
}
