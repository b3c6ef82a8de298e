/*
 * Handles the OkHttp reply for a feature request. A transport failure becomes a Throwable sent
 * through the manager's notifyFailure. A reply with code 200 has its body parsed into features by
 * ExperimentFeatureFetcher, and any other code is passed with the body to ErrorFeatureFetcher and
 * an ErrorCodeConsumer.
 */
package app.storage2

import android.util.Log
import app.bindingadapter.AppConfig
import app.evneren.config.ApiCallback2
import app.evneren.config.ErrorCodeConsumer
import app.evneren.config.ExperimentsManager
import app.evneren.config.FeaturesFetchCallback
import okhttp3.Response
import okhttp3.Call
import okhttp3.Callback
import java.io.IOException

internal class RemoteResponseCallback(
    private val client: RemoteApiClient,
    private val callback: ApiCallback2
) : Callback {
    override fun onFailure(call: Call, exception: IOException) {
        AppConfig.logCall(client.tag, call)
        if (AppConfig.isLoggingEnabled) Log.d("EVNEREN_${client.tag}", exception.localizedMessage + " \n " + exception)
        if (AppConfig.isLoggingEnabled) exception.printStackTrace()
        val message = exception.message
        // A null or blank exception message is replaced by a fixed text, and the original
        // exception is kept as the cause.
        val errorMessage =
            if (message != null && !message.isBlank()) message else "Attempt to reach remote server has failed."
        val tx = Throwable("$errorMessage", exception)
        callback.manager.notifyFailure(
            callback.featuresListener,
            callback.resultHandler,
            tx
        )
    }

    override fun onResponse(call: Call, response: Response) {
        AppConfig.logCall(client.tag, call)
        AppConfig.logNetwork(client.tag, response.toString())

        // The body can be read only once, so it is kept in bodyString for both logging and
        // parsing. A missing body gives null.
        val bodyString = response.body?.string()

        val manager = callback.manager
        val callingTag = manager.tag
        val responseCode = response.code
        val body = "HTTP Response Code = " + responseCode + " : Response = \n" + bodyString
        if (AppConfig.isLoggingEnabled) Log.d("EVNEREN_$callingTag", body)

        // Only exactly 200 is treated as data, so another 2xx code such as 204 takes the error
        // path.
        if (responseCode == 200) {
            val featureFetchCallback =
                FeaturesFetchCallback(
                    manager,
                    callback.fetchContext,
                    System.currentTimeMillis(),
                    callback.featuresListener,
                    callback.resultHandler
                )
            (manager.fetchClient as ExperimentFeatureFetcher).fetchFeatures(
                bodyString,
                featureFetchCallback
            )
        } else {
            ErrorFeatureFetcher().fetchFeatures(
                bodyString,
                ErrorCodeConsumer(
                    manager,
                    callback.featuresListener,
                    callback.resultHandler,
                    responseCode
                )
            )
        }
        // isSuccessful covers 200 to 299, so a 404 is both routed to error handling and logged
        // here, while a 204 is routed but not logged.
        if (!response.isSuccessful) {
            AppConfig.logNetwork(client.tag, "Error : $responseCode - " + response.message + "\n" + bodyString)
        }
    }

}
