package app.concurrent

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

/** Completes the completer's future with the outcome of the deferred once it has finished. */
class CompleterBridge<T>(
    val completer: CallbackToFutureAdapter.Completer<T>,
    val deferred: Deferred<T>,
) : (Throwable?) -> Unit {
    /**
     * A null ex counts as success, so getCompleted is read only on that path. (The completer's
     * set/setCancelled/setException, which the release build had inlined.)
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(ex: Throwable?) {
        if (ex == null) {
            val response = deferred.getCompleted()
            completer.set(response)
        } else {
            // Checked before the general failure branch, so a cancel ends as a cancelled future
            // rather than one failed with the exception.
            if (ex is CancellationException) {
                // Cancelled: cancel the future as well.
                completer.setCancelled()
            } else {
                // Failed without cancelling: complete the future with the *same* exception
                completer.setException(ex)
            }
        }
    }
}
