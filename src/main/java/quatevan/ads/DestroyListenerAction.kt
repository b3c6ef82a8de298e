package quatevan.ads

/**
 * Calls [ActivityStateListener.onDestroyed] on each non-null listener.
 */
internal object DestroyListenerAction : (ActivityStateListener?) -> Unit {
    override operator fun invoke(listener: ActivityStateListener?) {
        // A null listener means its weak reference was cleared, and it is skipped.
        listener?.onDestroyed()
    }
}
