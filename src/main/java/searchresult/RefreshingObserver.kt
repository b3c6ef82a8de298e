package searchresult

import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/** A refresh that starts is ended by the screen, after the favourite-shop state when logged in. */
class RefreshingObserver(private val fragment: SearchResultFragment) : (Boolean?) -> Unit {

    override fun invoke(isRefreshing: Boolean?) {
        if (isRefreshing == true) {
            fragment.scheduleTimeoutReset(true)
        }
    }
}
