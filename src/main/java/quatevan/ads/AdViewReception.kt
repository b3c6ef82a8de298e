package quatevan.ads

/**
 * A view that hands itself, once rendered (or the failure), to the callback set on it.
 */
interface AdViewReception<T> {
    fun setReceptionCallback(value: ReceptionCallback<T>)

    interface ReceptionCallback<T> {
        fun onReceived(result: Result<T>)
    }
}
