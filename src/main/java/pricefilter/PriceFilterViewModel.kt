/*
 * Holds the price sheet's state: a working copy of the search filter, two display flags and a
 * [lower, upper] range, where null means nothing to apply yet.
 */
package pricefilter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class PriceFilterViewModel(app: Application) : BaseViewModel(app) {
    var filter: SearchFilter? = null
    val showLabels = MutableLiveData<Boolean?>(null)
    val resetLabels = MutableLiveData<Boolean?>(null)
    val priceRange = MutableLiveData<Array<Int?>?>(null)
}
