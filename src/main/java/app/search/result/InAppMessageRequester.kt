/*
 * Clears the displayed flag on the view model's in-app message state, if there is one, and then
 * asks the Braze in-app message manager to display a message.
 */
package app.search.result

import com.braze.ui.inappmessage.BrazeInAppMessageManager
import inappmessage.InAppMessageState
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class InAppMessageRequester(
    val fragment: SearchResultFragment,
) : Function0<Unit> {
    override fun invoke() {
        (fragment.searchResultViewModel.inAppMessageListener.value as InAppMessageState?)?.apply {
            isDisplayed = false
        }
        BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage()
    }
}
