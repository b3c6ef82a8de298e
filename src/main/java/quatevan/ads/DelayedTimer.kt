/*
 * Runs one task once after a delay: schedule stores the task and starts a wait through Dispatcher,
 * and the wait ends in fire, which runs the task and then calls stop. A generation counter ties
 * each wait to the schedule call that started it.
 */
package quatevan.ads

import quatevan.ads.Timer2.State2
import quatevan.ads.Timer2.Task

/**
 * Timer that runs a task once after a delay.
 */
internal open class DelayedTimer : Timer2 {
    private var listener: Task? = null
    private var delay: Long = 5000L
    private var state: State2 = State2.SUSPEND
    @Volatile
    private var isFired = false
    @Volatile
    private var generation = 0

    /**
     * schedule the new task.
     */
    @Synchronized
    override fun schedule(listener: Task, delay: Long) {
        if (this.state == State2.RUNNING) return
        this.listener = listener
        this.delay = delay
        this.state = State2.RUNNING
        this.isFired = false
        // stop and each new schedule bump the generation, so an older wait sees a mismatch and
        // exits without running its task.
        val gen = ++this.generation
        val dispatcher = Dispatcher
        val isCurrentThreadUi = dispatcher.isUiThread()

        dispatcher.execute {
            Thread.sleep(delay)
            val t = synchronized(this) {
                if (gen != this.generation) return@execute
                this.listener
            }
            if (t != null) {
                if (isCurrentThreadUi) {
                    // Scheduled from the UI thread, the task runs there, after a second generation
                    // check.
                    dispatcher.runOnUiThread { if (gen == this.generation) this.fire(t) }
                } else {
                    this.fire(t)
                }
            } else {
                stop()
            }
        }
    }

    /**
     * stop this timer.
     */
    @Synchronized
    override fun stop() {
        this.generation++
        this.state = State2.SUSPEND
        this.delay = 5000L
        this.listener = null
    }

    override fun isFired(): Boolean {
        return this.isFired
    }

    fun fire(listener: Task) {
        // Stays true after the stop below, until the next schedule clears it.
        this.isFired = true
        listener.run()
        this.stop()
    }
}
