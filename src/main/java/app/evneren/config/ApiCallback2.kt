package app.evneren.config

import android.os.Handler
import android.os.Looper
import core.RequestTag

/**
 * What a features fetch reports to: the manager, the caller's callback (resultHandler) and, when
 * the fetch starts on a thread with a looper, a handler that brings the result back to it.
 * fetchContext tells whether the fetched features replace the saved config at once.
 */
internal class ApiCallback2(
    val manager: ExperimentsManager,
    val resultHandler: RequestTag,
    val fetchContext: Boolean,
) {
    val featuresListener: Handler? = Looper.myLooper()?.let { CallbackHandler(it, manager, resultHandler) }
}
