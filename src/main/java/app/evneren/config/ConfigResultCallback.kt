/*
 * Relays the outcome of reading the saved Config to the caller. Success and failure are logged
 * only when AppConfig logging is on, then passed to ExperimentsManager.notifySuccess or
 * notifyFailure with the same handler and callback.
 */
package app.evneren.config

import android.os.Handler
import android.util.Log
import contract.ResultCallback
import core.RequestTag
import app.bindingadapter.AppConfig

internal class ConfigResultCallback(private val manager: ExperimentsManager,
                                    private val handler: Handler?,
                                    private val callback: RequestTag) : ResultCallback {
    override fun onSuccess(message: String) {
        val tag = manager.tag
        if (AppConfig.isLoggingEnabled) {
            Log.d("EVNEREN_$tag", message)
        }
        // The message text is only logged. The caller receives true, through the handler when
        // there is one and directly otherwise.
        manager.notifySuccess(handler, callback)
    }

    override fun onFailure(throwable: Throwable) {
        val tag = manager.tag
        if (AppConfig.isLoggingEnabled) {
            Log.d("EVNEREN_$tag", "${throwable.localizedMessage} \n $throwable")
            throwable.printStackTrace()
        }
        manager.notifyFailure(handler, callback, throwable)
    }
}
