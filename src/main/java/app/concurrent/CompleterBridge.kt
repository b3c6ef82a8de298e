package app.concurrent

import androidx.concurrent.futures.b_2
import app.coroutines.Deferred
import java.util.concurrent.CancellationException

/** Completes the completer's future with the outcome of the deferred once it has finished. */
class CompleterBridge<T>(
    val completer: b_2<T>,
    val deferred: Deferred<T>,
) : (Throwable?) -> Unit {
    /**
     * A null ex counts as success, so getCompleted is read only on that path. Each branch clears
     * a, b and c only when the future accepted the outcome.
     */
    override fun invoke(ex: Throwable?) {
        if (ex == null) {
            val response = deferred.getCompleted()
            completer.d = true
            val future = completer.b
            if (future != null && future.c.set(response)) {
                completer.a = null
                completer.b = null
                completer.c = null
            }
        } else {
            // Checked before the general failure branch, so a cancel ends as a cancelled future
            // rather than one failed with the exception.
            if (ex is CancellationException) {
                // Cancelled: cancel the future as well.
                completer.d = true
                val future = completer.b
                if (future != null && future.c.cancel(true)) {
                    completer.a = null
                    completer.b = null
                    completer.c = null
                }
            } else {
                // Failed without cancelling: complete the future with the *same* exception
                completer.d = true
                val future = completer.b
                if (future != null && future.c.setException(ex)) {
                    completer.a = null
                    completer.b = null
                    completer.c = null
                }
            }
        }
    }
}
