/*
 * Base for continuations whose context is always EmptyCoroutineContext.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedContinuationImpl(
    completion: Continuation<Any?>?
) : BaseContinuationImpl(completion) {
    init {
        // A null completion passes; the check is by identity, so only the EmptyCoroutineContext
        // object itself is accepted.
        require(completion == null || completion.context === EmptyCoroutineContext) {
           "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }
    final override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
