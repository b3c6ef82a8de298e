package searchresult

import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/** A login reloads the member's favourite shops and favourite items shown on the results. */
class LoginStateObserver(private val fragment: SearchResultFragment) : (Boolean?) -> Unit {

    override fun invoke(isLoggedIn: Boolean?) {
        if (isLoggedIn == true) {
            fragment.shopListViewModel.observeQuery()
            fragment.bannerViewModel.observeLogin()
        }
    }
}
