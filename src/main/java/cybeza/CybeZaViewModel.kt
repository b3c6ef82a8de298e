/*
 * Holds one row's shop and disabled flag; selectedShop and loading are the same LiveData objects
 * under second names.
 */
package cybeza

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop

class CybeZaViewModel(app: Application) : BaseViewModel(app) {
    val selectedShopLive = MutableLiveData<SearchShop?>(null)
    val selectedShop = selectedShopLive

    val loadingLive = MutableLiveData(false)
    val loading = loadingLive
}
