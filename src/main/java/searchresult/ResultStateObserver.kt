package searchresult

import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/** Results on screen: the error and empty views go and the main activity's loading ends. */
class ResultStateObserver(private val fragment: SearchResultFragment) : (Boolean?) -> Unit {

    override fun invoke(hasResults: Boolean?) {
        if (hasResults == true) {
            fragment.hideStatusViews()
            fragment.setMainActivityLoading(true)
        }
    }
}
