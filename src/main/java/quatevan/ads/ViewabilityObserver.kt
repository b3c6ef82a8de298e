/*
 * Declares how callers start, replace and stop tagged observation and query its progress.
 */
package quatevan.ads

interface ViewabilityObserver<R> {
    fun startObserve(tag: String, onResult: (result: R) -> Unit)
    fun requestObserve(tag: String, onResult: (result: R) -> Unit)
    fun finishObserve()
    fun getTag(): String
    fun isObserving(): Boolean
    fun isTagObserved(tag: String): Boolean
}
