/*
 * Cancels the given OkHttp call when invoked, ignoring the cause and any exception thrown by
 * cancel.
 */
package okhttp.bridge

import okhttp3.Call

class CallCancelHandler(private val call: Call) : (Throwable?) -> Unit {
    override fun invoke(_cause: Throwable?) {
        try {
            call.cancel()
        } catch (_: Throwable) {
            // best-effort
        }
    }
}
