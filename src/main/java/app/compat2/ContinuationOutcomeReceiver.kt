/*
 * Bridges an OutcomeReceiver callback into a suspended coroutine. The class itself is the
 * AtomicBoolean flag. The first onResult or onError sets it with compareAndSet and resumes the
 * continuation. Every later call is dropped, so the continuation is resumed at most once.
 */
package app.compat2

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ContinuationOutcomeReceiver<R, E : Throwable>(
    continuation: Continuation<R>
): OutcomeReceiver<R, E>, AtomicBoolean(false) {
    private val continuation: Continuation<R> = continuation

    override fun onResult(result: R) {
        if (compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }

    override fun toString(): String {
        return "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
    }
}
