/*
 * Holds the state for one suggestion row, which the adapter fills on each bind. The view observes
 * only term, category and result count, and it reads query directly when a term arrives.
 */
package app.search2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SuggestionItem

class SearchSuggestionViewModel(app: Application) : BaseViewModel(app) {

    var listener: SuggestionAdapter.OnSuggestionSelectedListener? = null

    var query: String? = null
    var position: Int? = null
    var filter: SearchFilter? = null
    var selectedId: Int? = null

    val termLiveData = MutableLiveData<String?>(null)
    val categoryLiveData = MutableLiveData<String?>(null)
    val resultCountLiveData = MutableLiveData<Int?>(null)

    var suggestionLiveData = MutableLiveData<SuggestionItem?>(null)

}
