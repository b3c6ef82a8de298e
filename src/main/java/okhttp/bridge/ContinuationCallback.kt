/*
 * Resumes a coroutine continuation from OkHttp's callback, either with the response or with a
 * failure.
 */
package okhttp.bridge

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ContinuationCallback(
    private val continuation: CancellableContinuation<Response>,
    private val cause: IOException?
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A continuation that is already cancelled is not resumed.
        if (continuation.isCancelled) return
        // A supplied cause is thrown in place of the OkHttp error, with that error attached as its
        // cause. cause must not already have a cause set, or initCause throws
        // IllegalStateException.
        val finalException = cause?.apply { initCause(e) } ?: e
        continuation.resumeWithException(finalException)
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }
}
