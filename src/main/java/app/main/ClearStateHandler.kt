/*
 * Resets the shipping-changed flag, the Braze user holder and the login-done state when the
 * incoming Boolean is non-null.
 */
package app.main

import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import app.session.BrazeUserHolder

internal class ClearStateHandler(
    private val activity: MainActivity
) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        // False triggers the reset just as true does; only null skips it.
        if (value != null) {
            activity.viewModel.isShippingConditionChanged.value = false
            BrazeUserHolder.brazeUser = null
            activity.loginSDKManager.loginDoneState.value = false
        }
    }
}
