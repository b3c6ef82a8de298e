package app.home

import android.os.Handler
import android.os.Looper
import app.tasks.DispatchTask
import java.util.TimerTask
import app.home.TopFragment as HomeFragment2

/**
 * When the timer fires, posts a DispatchTask for the fragment to the main thread.
 */
class RefreshTimerTask(private val fragment: HomeFragment2) : TimerTask() {
    /**
     * Runs on the Timer's background thread, so fragment work is posted to the main looper
     * instead.
     */
    override fun run() {
        Handler(Looper.getMainLooper()).post(DispatchTask(12, fragment))
    }

    companion object {
        const val DELAY_MS = 0
    }
}
