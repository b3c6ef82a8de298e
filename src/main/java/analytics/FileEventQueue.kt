/*
 * Holds the queued events in memory and rewrites the whole file after every change, so the queue
 * survives restarts. Every access after loading holds the queue's lock.
 */
package analytics

import android.content.Context
import java.io.File

/** The RAT event queue, one event a line in a file of the app's files folder, oldest first. */
class FileEventQueue(context: Context, name: String) : EventQueue<String> {
    private val file = File(context.filesDir, name)
    private val events: ArrayList<String> =
        if (file.exists()) ArrayList(file.readLines().filter { it.isNotEmpty() }) else ArrayList()

    private fun save() {
        // A newline inside an event becomes a space so each event stays on one line, and empty
        // lines are dropped on load.
        file.writeText(events.joinToString("") { it.replace('\n', ' ') + "\n" })
    }

    @Synchronized
    override fun add(str: String) {
        events.add(str)
        save()
    }

    @Synchronized
    override fun clear() {
        events.clear()
        save()
    }

    @Synchronized
    override fun hasEvent(i: Int): Boolean = i in events.indices

    @Synchronized
    override fun size(): Int = events.size

    @Synchronized
    override fun take(): ArrayList<String> = ArrayList(events).also { clear() }

    override fun current(consumer: (Collection<String>) -> Unit) {
        consumer(synchronized(this) { ArrayList(events) })
    }

    @Synchronized
    override fun remove(count: Int): Boolean {
        // Asking for more than are queued removes nothing: with 3 events queued, remove(5) returns
        // false.
        if (count > events.size) return false
        events.subList(0, count).clear()
        save()
        return true
    }
}
