/*
 * Holds the state of the sort dialog: the received search filter or coordinate sort key, the
 * origin set by the fragment, and the option list built from them.
 */
package sortfilter.dialog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.constants.NewArrivalSort
import app.constants.SortOrder
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SortFilter

class SortFilterViewModel(app: Application) : BaseViewModel(app) {

    val searchFilter = MutableLiveData<SearchFilter?>(null)
    val coordinateSortFilter = MutableLiveData<String?>(null)
    val sortFilters = MutableLiveData<List<SortFilter>>()
    var fromFragment: String? = null

    /**
     * Builds one entry per SortOrder constant when fromFragment is "SearchResultFragment", and per
     * NewArrivalSort constant otherwise, so fromFragment must be set first. An entry is selected
     * only when its sort equals selectedSort. For example, a key matching the second constant
     * marks only the second row, and a key matching no constant marks none.
     */
    fun updateSortFilters(selectedSort: String?) {
        sortFilters.value =
            if (fromFragment == "SearchResultFragment") {
                SortOrder.values().map {
                    SortFilter(
                        sort = it.sort,
                        displayName = it.displayName,
                        isSelected = it.sort == selectedSort
                    )
                }.toMutableList()
            } else {
                NewArrivalSort.values().map {
                    SortFilter(
                        sort = it.sort,
                        displayName = it.displayName,
                        isSelected = it.sort == selectedSort
                    )
                }.toMutableList()
            }
    }
}
