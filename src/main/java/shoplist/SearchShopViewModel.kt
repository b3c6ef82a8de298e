/*
 * Holds one shop row's display state as live data fields that all start null; the row view
 * observes each field except shop, which its click handlers read directly.
 */
package shoplist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop

class SearchShopViewModel(app: Application): BaseViewModel(app) {
	val showFavoriteIcon = MutableLiveData<Boolean?>(null)
	val showSearchIndex = MutableLiveData<Boolean?>(null)
	val searchIndexText = MutableLiveData<String?>(null)
	var shop = MutableLiveData<SearchShop?>(null)
	val shopName = MutableLiveData<String?>(null)
	val showArrow = MutableLiveData<Boolean?>(null)
	val isFavorite = MutableLiveData<Boolean?>(null)
	val showCheck = MutableLiveData<Boolean?>(null)
	/**
	 * Read only when showCheck emits, so changing it alone doesn't restyle the shop name.
	 */
	val favoriteState = MutableLiveData<Boolean?>(null)
	val statusText = MutableLiveData<String?>(null)
}
