/*
 * Sends an impression request to a tracking URL through the shared ApiCallDispatcher and forwards
 * its result to optional callbacks. A blank URL sends nothing and reports a CLIENT_ERROR with no
 * response instead.
 */
package quatevan.ads

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.Response

class HttpImpressionReporter : UrlRequester {

    override fun sendRequest(
        impUrl: String,
        onSuccess: ((Response<String?>) -> Unit)?,
        onError: ((Response<String?>?, Error) -> Unit)?
    ) {
        if (!impUrl.isBlank()) {
            AdComponentFactories.ApiCallDispatcher.requestImpression(
                impUrl,
                { onSuccess?.invoke(it) },
                { response, error -> onError?.invoke(response, error) }
            )
        } else
            onError?.invoke(
                null,
                Error.CLIENT_ERROR(
                    ErrorDetail(message = "Imp url is empty.")
                )
            )
    }

}
