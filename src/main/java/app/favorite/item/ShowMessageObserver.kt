/*
 * Shows the string carried by each event through the fragment's showSnackbar, passing the main
 * activity's bottom bar, or null when the host is not a MainActivity.
 */
package app.favorite.item

import app.event.Event2
import app.support.AppHelper
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

/**
 * display a message with [String]
 */
class ShowMessageObserver(private val fragment: FavoriteItemsFragment) :
    (Event2<String>?) -> Unit
{
    override fun invoke(event: Event2<String>?) {
        event?.getContent()?.let { logMsg ->
            AppHelper.run {
                fragment.showSnackbar(logMsg, (fragment.activity as? MainActivity)?.bottomBar)
            }
        }
    }
}
