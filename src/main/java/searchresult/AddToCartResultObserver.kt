package searchresult

import app.event.Event2
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/** After an item is put in the cart from the results, the cart page opens (once per event). */
class AddToCartResultObserver(private val fragment: SearchResultFragment) : (Event2<Pair<String, String?>>?) -> Unit {

    override fun invoke(event: Event2<Pair<String, String?>>?) {
        event?.getContentIfNotHandled()?.let { (cartUrl, _) ->
            fragment.appNavigator.openWebUrl(cartUrl)
        }
    }
}
