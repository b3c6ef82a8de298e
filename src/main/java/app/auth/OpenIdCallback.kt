package app.auth

import app.network.Response2
import com.braze.BrazeUser
import com.braze.events.IValueCallback
import com.braze.ui.inappmessage.jsinterface.InAppMessageUserJavascriptInterface
import jp.co.valvilio.api.rae.idinformation.model.GetOpenIdResult

/**
 * Serves two callback interfaces with one lambda; each override casts its argument, so a value of
 * another type throws ClassCastException.
 */
class OpenIdCallback(private val successCallback: (Any?) -> Unit) : IValueCallback<Any?>,
    Response2.SuccessListener {

    override fun onSuccess(value: Any?) {
        InAppMessageUserJavascriptInterface.Companion.a(successCallback, value as BrazeUser)
    }

    override fun onResult(response: Any?) {
        val result = response as GetOpenIdResult
        successCallback(result)
    }
}
