/*
 * Adapts one success callback to two listener interfaces, a Braze value callback and a Volley
 * response listener; each path casts the incoming value, then forwards it.
 */
package app.auth

import com.android.volley.Response
import com.braze.BrazeUser
import com.braze.events.IValueCallback
import jp.co.valvilio.api.rae.idinformation.model.GetOpenIdResult

class OpenIdCallback(private val successCallback: (Any?) -> Unit) : IValueCallback<Any?>,
    Response.Listener<Any?> {

    override fun onSuccess(value: Any?) {
        successCallback(value as BrazeUser)
    }

    override fun onResponse(response: Any?) {
        val result = response as GetOpenIdResult
        successCallback(result)
    }
}
