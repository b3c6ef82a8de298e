/*
 * Gives a continuation its coroutine context and caches the interceptor-wrapped form of itself, so
 * the interceptor is asked for a wrapper once, until the wrapper is released.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Transient

abstract class ContinuationImpl(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuationImpl(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    /**
     * Throws if the continuation was built with a null context, for example through the
     * one-argument constructor with a null completion.
     */
    public override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    public fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only a wrapper that the interceptor produced is handed back; when there was no
        // interceptor, the cache holds this and nothing is released.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // After a release, intercepted() returns CompletedContinuation and does not ask the
        // interceptor again.
        this.intercepted = CompletedContinuation
    }
}
