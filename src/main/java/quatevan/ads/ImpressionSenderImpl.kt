/*
 * Single-instance ImpressionTracker that sends impression URLs through a UrlRequester.
 */
package quatevan.ads

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response

enum class ImpressionSenderImpl (private val repository: () -> UrlRequester) : ImpressionTracker {

    /**
     * The factory lambda runs again on every send, so each request uses a freshly obtained
     * requester.
     */
    INSTANCE({ AdComponentFactories.ProviderFactory.createProvider() });

    override fun send(impUrl: String, onSuccess: ((response: Response<String?>) -> Unit)?,
                      onError: ((response: Response<String?>?, error: Error) -> Unit)?) {
        // An empty URL is dropped silently: no request is made, and neither callback runs.
        if (impUrl.isNotEmpty()) {
            repository().sendRequest(impUrl, onSuccess, onError)
        }
    }
}
