package quatevan.ads

/**
 * Told by [ApplicationObserver] what becomes of the Activity it was registered for.
 */
interface ActivityStateListener {
    fun onStarted()
    fun onStopped()
    fun onPaused() {}
    fun onDestroyed()
}
