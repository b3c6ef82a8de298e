package quatevan.ads

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response

/**
 * Both callbacks are nullable, so a caller may pass null for an outcome it ignores.
 */
interface UrlRequester {

    /**
     * Invoke URL request. Response information is retrieved in a callback.
     * @param url URL that requested request
     * @param onSuccess Function when a request success
     * @param onError Function when a request fail
     */
    fun sendRequest(
        url: String,
        onSuccess: ((response: Response<String?>) -> Unit)?,
        onError: ((response: Response<String?>?, error: Error) -> Unit)?)

}
