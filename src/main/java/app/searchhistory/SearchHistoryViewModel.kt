/*
 * Holds one row's state as LiveData: the displayed history, the filter and selected id supplied by
 * the adapter, and a removeHistory slot.
 */
package app.searchhistory

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import jp.co.valvilio.fashionAndroid.models.datas.KeywordSearchHistory
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class SearchHistoryViewModel(app: Application) : BaseViewModel(app) {
    val selectedHistory = MutableLiveData<KeywordSearchHistory?>(null)
    /**
     * These are var because the adapter replaces the LiveData objects themselves on each bind.
     */
    var searchFilter = MutableLiveData<SearchFilter?>(null)
    var selectedId = MutableLiveData<Int?>(null)
    val removeHistory = MutableLiveData<KeywordSearchHistory?>(null)
}
