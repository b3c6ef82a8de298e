package searchresult

import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/** A failed search shows the load-error snackbar. */
class SearchFailedObserver(private val fragment: SearchResultFragment) : (Boolean?) -> Unit {

    override fun invoke(isFailed: Boolean?) {
        if (isFailed == true) {
            fragment.showLoadErrorSnackbar()
        }
    }
}
