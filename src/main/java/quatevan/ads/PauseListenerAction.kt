package quatevan.ads

/**
 * Calls [ActivityStateListener.onPaused] on each non-null listener.
 */
internal object PauseListenerAction : (ActivityStateListener?) -> Unit {
    override operator fun invoke(listener: ActivityStateListener?) {
        // Cleared weak references arrive as null and are ignored.
        listener?.onPaused()
    }
}
