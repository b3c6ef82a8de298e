/*
 * Acts only on true; false and null do nothing. It shows the error_message_other text through
 * AppHelper.showSnackbar, passing MainActivity's bottomBar, or null under any other activity. It
 * then sets the fragment view model's favoriteUpdatingLiveData back to false.
 */
package app.shop.search

import app.support.AppHelper
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment

class FavoriteErrorHandler(private val fragment: ShopListFragment) :
    Function1<Boolean?, Unit> {
    override fun invoke(isCybeZaError: Boolean?) {
        if (isCybeZaError == true) {
            with(fragment) {
                val message = getString(R.string.error_message_other)
                with(AppHelper) { showSnackbar(message, (activity as? MainActivity)?.bottomBar) }
                with(shopListViewModel) {
                    favoriteUpdatingLiveData.value = false
                }
            }
        }
    }

}
