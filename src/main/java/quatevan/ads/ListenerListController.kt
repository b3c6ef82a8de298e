package quatevan.ads

import java.lang.ref.WeakReference

/**
 * Listeners are held weakly, so the list never keeps them alive. notifyListeners passes each
 * entry's index so cleared entries can later be dropped with removeAt.
 */
@Suppress("KDocMissingDocumentation")
interface ListenerListController<T> {

    /**
     * An entry may hold a cleared reference until it is removed.
     */
    val listeners: MutableList<WeakReference<T>>

    /**
     * Add target.
     *
     * @param listener Generic type.
     * @return true if added.
     */
    fun addListener(listener: T): Boolean

    /**
     * Remove target.
     *
     * @param listener Generic type.
     */
    fun removeListener(listener: T)

    /**
     * Remove the listener at specified index.
     *
     * @param index Index in the listener list.
     */
    fun removeAt(index: Int)

    /**
     * Check if the given target is already added.
     *
     * @param listener Generic type. This must be a listener or callback.
     * @return true if already added.
     */
    fun containsListener(listener: T): Boolean

    /**
     * Notify for all listeners/callbacks.
     *
     * @param tag A tag text for logging.
     * @param notifier Notifier for listener. You notify to event to `listener` within this block.
     */
    fun notifyListeners(tag: String, notifier: (index: Int, listener: WeakReference<T>) -> Unit)

}
