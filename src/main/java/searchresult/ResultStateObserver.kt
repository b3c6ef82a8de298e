package searchresult

import android.view.View
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/** Results on screen: the list shows, the error and empty views go and the variant bar returns. */
class ResultStateObserver(private val fragment: SearchResultFragment) : (Boolean?) -> Unit {

    override fun invoke(hasResults: Boolean?) {
        if (hasResults == true) {
            with(fragment.binding) {
                lottieRefreshLayout.visibility = View.VISIBLE
                commonErrorView.layout.visibility = View.GONE
                emptyResultView.layout.visibility = View.GONE
            }
            fragment.setSearchResultVariantVisible(true)
        }
    }
}
