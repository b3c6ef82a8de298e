/*
 * On a true login state, tells any current child fragment it is no longer visible and writes false
 * back to tokenManager.loginState; false is ignored.
 */
package app.home.callbacks

import androidx.lifecycle.Observer
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment

class LoginStateObserver(private val fragment: HomeFragment) : Observer<Boolean> {
    override fun onChanged(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            fragment.currentChildFragment?.onUserVisibilityChanged(false)
            fragment.tokenManager.loginState.value = false
        }
    }
}
