/*
 * Observes a nullable Boolean. False starts the fragment's shop-detail fetch, and true or null
 * only clears the view model's refreshing flag.
 */
package app.search.result

import androidx.lifecycle.Observer
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class BooleanObserver(private val fragment: SearchResultFragment) : Observer<Boolean?> {

    override fun onChanged(b: Boolean?) {
        if (b == false) fragment.fetchShopDetails()
        else fragment.searchResultViewModel.isRefreshing.value = false
    }
}
