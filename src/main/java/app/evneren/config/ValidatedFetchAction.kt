/*
 * Validates the endpoint and organization identifier held by the EndpointConfig before starting a
 * remote fetch. If both are valid, it builds the request headers and calls fetch with an
 * ApiCallback2. Otherwise it reports error 1003 or 1004 through notifyFailure, using that
 * callback's featuresListener as the handler.
 */
package app.evneren.config

import android.util.Patterns
import app.remoteconfig2.FlagCallback
import storage.EndpointConfig

internal class ValidatedFetchAction(private val manager: ExperimentsManager,
                                    private val authToken: String?,
                                    private val callback: FlagCallback) : () -> Unit {

    private val organizationId: String? = null
    private val cacheFlag = true

    override fun invoke() {
        val nestedCallback = ApiCallback2(manager, callback, cacheFlag)
        val dataStore = manager.localDataStore as EndpointConfig
        val endPoint = dataStore.endPoint
        // An endpoint passes if it contains "localhost" or matches Patterns.WEB_URL. It is checked
        // first, so a bad endpoint reports 1003 even when the identifier is also missing.
        val error = if (endPoint != null && !endPoint.isNullOrBlank()
            && (endPoint.contains("localhost") || Patterns.WEB_URL.matcher(endPoint).matches())
        ) {
            val organizationIdentifier = dataStore.organizationIdentifier
            if (organizationIdentifier == null || organizationIdentifier.isNullOrBlank()) {
                Throwable("1004 : No or incorrect value provided for 'com.valvilio.evneren.EvnerenOrgIdentifier' key in AndroidManifest file of the App.")
            } else {
                null
            }
        } else {
            Throwable("1003 : No or incorrect value provided for 'com.valvilio.evneren.EvnerenEndPoint' key in AndroidManifest file of the App.")
        }
        if (error == null) {
            val headers = HashMap<String, String>()
            // A null or blank token sends no authorization header.
            if (authToken != null && !authToken.isBlank()) {
                headers["authorization"] = "OAuth2 $authToken"
            }
            dataStore.fetch(organizationId, headers, nestedCallback)
        } else {
            manager.notifyFailure(nestedCallback.featuresListener, callback, error)
        }
    }
}
