package quatevan.ads

/**
 * Observes fragment lifecycles for its listeners (ad view hosts): each listener is added at most
 * once and told of its fragment's pause, resume and view destruction.
 */
interface FragmentObserver<T> {
    fun addListener(listener: T): Boolean

    fun removeListener(listener: T)
}
