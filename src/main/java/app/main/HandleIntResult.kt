package app.main

import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

/**
 * Turns a login-request event into a login start. The content is read through
 * getContentIfNotHandled. A null result does nothing, and content that is not an Int throws
 * ClassCastException at the cast.
 */
class HandleIntResult(private val activity: MainActivity) : (Event<*>) -> Unit {
    override fun invoke(event: Event<*>) {
        val value = event.getContentIfNotHandled() as Int?
        value?.let {
            activity.loginSDKManager.startLogin(activity, it)
        }
    }
}
