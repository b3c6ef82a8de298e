package quatevan.ads

/**
 * Polls the registered targets' views and tells each whether it is viewable.
 */
interface ObserverUseCase<T> {
    fun register(observationTarget: ObservationTarget<T>): Boolean
    fun unregister(observationTarget: ObservationTarget<T>)
    fun setPollInterval(d: Long)

    interface ObservationTarget<T> {
        fun getState(): ObservationState
        fun shouldObserve(): Boolean
        fun onError(e: Throwable)
        fun hasView(): Boolean
        fun isRunning(): Boolean
        fun notifyResult(result: Boolean)

        enum class ObservationState { SUSPEND, RUNNING }
    }
}
