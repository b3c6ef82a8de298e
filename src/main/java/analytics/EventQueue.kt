package analytics

interface EventQueue<T> {
    fun add(str: String)
    fun clear()
    fun hasEvent(i: Int): Boolean
    fun size(): Int
    fun take(): ArrayList<T>
    /** Hands the queued events to [consumer]; they stay queued until [remove]d. */
    fun current(consumer: (Collection<T>) -> Unit)
    /** Removes the [count] oldest events; false when that many are not queued. */
    fun remove(count: Int): Boolean
}
