/*
 * Runs two suspend blocks one after the other, passing both results to onSuccess; any failure,
 * including one thrown by onSuccess, goes to onError unless it is a cancellation.
 */
package app.base

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

suspend fun CoroutineScope.requestZippedJob(
    block1: suspend CoroutineScope.() -> Any?,
    block2: suspend CoroutineScope.() -> Any?,
    onSuccess: (Any?, Any?) -> Unit,
    onError: (Throwable) -> Unit
) {
    try {
        val result1 = block1()
        val result2 = block2()
        onSuccess(result1, result2)
    } catch (e: Throwable) {
        if (e !is CancellationException) {
            onError(e)
        }
    }
}
