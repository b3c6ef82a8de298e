/*
 * Holds the search filter screen's state: the current filter as LiveData backed by
 * SavedStateHandle, plus plain fields for size info, gender tab and whether a filter is applied.
 * The back-from-result flag also lives in SavedStateHandle and is read through the handle on each
 * access.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.constants.GenderTab
import app.constants.SelectionMode
import app.di2.AppComponent
import com.valvilio.ecma.openapi.fashion.models.SizeInfov4Inner
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class SearchFilterViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Bound to the "search_filter" key of savedStateHandle, so values set here are saved and
     * restored with the handle.
     */
    val searchFilterLiveData: MutableLiveData<SearchFilter> =
        savedStateHandle.getLiveData("search_filter")

    var searchFilter: SearchFilter? = null

    var sizeInfoList = emptyList<SizeInfov4Inner>()
    var isFilterApplied = false
    var genderTab: GenderTab? = null

    init {
        // Obtains the proxy preferences from the app component; the instance itself is not kept
        (FashionApp.appComponent as AppComponent).settingRepositoryProvider.get()
    }

    /**
     * False when the key was never set or holds null; only a stored true counts.
     */
    val isBackFromSearchResult: Boolean
        get() = savedStateHandle.get<Boolean>("is_back_from_search_result") == true

    fun setBackFromSearchResult(value: Boolean) {
        savedStateHandle["is_back_from_search_result"] = value
    }

    companion object {
        /**
         * True only for exactly one shop code with cybeZa other than SelectionMode.ALL; a null
         * shopCdList gives false, since null == 1 is false.
         */
        fun hasSingleShop(searchFilter: SearchFilter): Boolean =
            searchFilter.cybeZa != SelectionMode.ALL && searchFilter.shopCdList?.size == 1
    }
}
