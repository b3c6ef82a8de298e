/*
 * Holds the state of one sale filter entry: the label value, the selection, the name and the
 * active filter. All start as null until the adapter binds an item.
 */
package search.sale

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class SearchSaleViewModel(app: Application) : BaseViewModel(app) {
  val searchCount = MutableLiveData<Int?>(null)
  val selected: MutableLiveData<Boolean?> = MutableLiveData(null)
  val displayName: MutableLiveData<String?> = MutableLiveData(null)
  var filter = MutableLiveData<SearchFilter?>(null)

  init {
    // Created but not kept
    MutableLiveData<Any?>(null)
  }
}
