package quatevan.ads

/**
 * Timer that runs a task once after a delay.
 */
interface Timer2 {
    fun schedule(listener: Task, delay: Long)
    fun stop()
    /**
     * True once the task has run since the last schedule.
     */
    fun isFired(): Boolean

    interface Task {
        fun run()
    }

    enum class State2 {
        /**
         * suspend mode.
         */
        SUSPEND,
        /**
         * running mode.
         */
        RUNNING
    }

    companion object {
        /**
         * Always returns a new DelayedTimer.
         */
        fun create(): Timer2 {
            return DelayedTimer()
        }
    }
}
