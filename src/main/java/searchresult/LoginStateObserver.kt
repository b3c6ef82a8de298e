package searchresult

import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/**
 * A login reloads the member's favourite shops and favourite items shown on the results, and does
 * the action a visitor asked for before logging in (MainViewModel.pendingPostLoginAction).
 */
class LoginStateObserver(private val fragment: SearchResultFragment) : (Boolean?) -> Unit {
    private val postLoginActionHandler = app.search.result.PostLoginActionHandler(fragment)

    override fun invoke(isLoggedIn: Boolean?) {
        if (isLoggedIn == true) {
            fragment.shopListViewModel.observeQuery()
            fragment.bannerViewModel.observeLogin()
            postLoginActionHandler(app.event.Event2(true))
        }
    }
}
