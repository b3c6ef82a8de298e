/*
 * Reports a failure to the caller on both paths. A Throwable delivered as a result is passed on as
 * the error. On failure the stored error code is logged, and then the throwable goes to
 * ExperimentsManager.notifyFailure.
 */
package app.evneren.config

import android.os.Handler
import android.util.Log
import contract.FeatureListCallback
import core.RequestTag
import app.bindingadapter.AppConfig

internal class ErrorCodeConsumer(private val manager: ExperimentsManager,
                                 private val handler: Handler?,
                                 private val callback: RequestTag,
                                 private val errorCode: Int) :
    FeatureListCallback<Throwable> {

    // The delivered value is itself the error to report
    override fun onSuccess(result: Throwable) {
        manager.notifyFailure(handler, callback, result)
    }

    override fun onFailure(throwable: Throwable) {
        val evnerenTag = manager.tag
        // The log line carries only the code, such as "ErrorCode: 5"; the throwable is forwarded
        // unchanged.
        val errorMsg = "ErrorCode: $errorCode"
        if (AppConfig.isLoggingEnabled) {
            Log.e("EVNEREN_$evnerenTag", errorMsg)
        }
        manager.notifyFailure(handler, callback, throwable)
    }

}
