/*
 * Shows a non-null Throwable through AppHelper.showThrowableError in the fragment's common error
 * view layout. Null values are ignored.
 */
package app.shop.search

import app.support.AppHelper
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment

class ErrorMessageHandler(private val fragment: ShopListFragment) : Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {
        if (error == null) return
        AppHelper.showThrowableError(
            fragment.context,
            fragment.binding.commonErrorView.layout,
            error
        )
    }

}
