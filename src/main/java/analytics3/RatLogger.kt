package analytics3

import analytics.Logger2

/** The RAT logger under the name the location helpers use. */
class RatLogger : Logger2() {
    fun e(priority: Int, throwable: Throwable?, message: String?, vararg args: Any?) =
        write(priority, throwable, message, *args)
}
