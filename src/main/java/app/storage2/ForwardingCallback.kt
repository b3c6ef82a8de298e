/*
 * Passes a save result straight to a ConfigSaveCallback, logging the message or the error first,
 * and changes no cached state.
 */
package app.storage2

import android.util.Log
import app.bindingadapter.AppConfig
import app.evneren.config.FeaturesFetchCallback
import contract.SaveResultCallback

internal class ForwardingCallback(
    private val cache: FeatureCache,
    private val callback: FeaturesFetchCallback.ConfigSaveCallback
) :
    SaveResultCallback {

    override fun onSaved(message: String) {
        if (AppConfig.isLoggingEnabled) Log.d("EVNEREN_${cache.tag}", message)
        callback.onSuccess(message)
    }

    override fun onSaveError(throwable: Throwable) {
        if (AppConfig.isLoggingEnabled) Log.d(
            "EVNEREN_${cache.tag}",
            throwable.localizedMessage + " \n " + throwable
        )
        // The stack trace is printed only when logging is on, but the failure is always forwarded.
        if (AppConfig.isLoggingEnabled) throwable.printStackTrace()
        callback.onFailure(throwable)
    }
}
