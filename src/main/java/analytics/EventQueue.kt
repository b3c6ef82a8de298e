package analytics

interface EventQueue<T> {
    fun add(str: String)
    fun clear()
    fun hasEvent(i: Int): Boolean
    fun size(): Int
    fun take(): ArrayList<T>
}
