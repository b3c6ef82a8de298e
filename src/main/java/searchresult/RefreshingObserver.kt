package searchresult

import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/** Each refresh state change lets the screen end (or wait out) the refresh. */
class RefreshingObserver(private val fragment: SearchResultFragment) : (Boolean?) -> Unit {

    override fun invoke(isRefreshing: Boolean?) {
        isRefreshing?.let { fragment.scheduleTimeoutReset(it) }
    }
}
