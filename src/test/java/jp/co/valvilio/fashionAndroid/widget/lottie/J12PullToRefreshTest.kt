/*
 * Drives a LottieRefreshLayout with made-up touch gestures under Robolectric and checks when a
 * pull starts a refresh. The pull helper feeds one finger gesture straight into
 * dispatchTouchEvent. The tests then read three things: the reload count that
 * collectRefreshTriggers reports, isRefreshing, and the y position of the content. The main looper
 * is idled so the launched collector starts running and any pending animation plays out.
 */
package jp.co.valvilio.fashionAndroid.widget.lottie

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.lottie.refresh.collectRefreshTriggers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** J12: pulling the home feed down past the trigger offset reloads it, once a pull. */
@RunWith(RobolectricTestRunner::class)
class J12PullToRefreshTest {

    /**
     * Sends one gesture whose four events share the down time t and are 10 ms apart. x stays at 10
     * and the finger moves down in two equal steps; for a distance of 300 the moves land at y 160
     * and y 310, and the up comes at y 310.
     */
    private fun pull(layout: LottieRefreshLayout, distance: Float) {
        val t = SystemClock.uptimeMillis()
        listOf(
            MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0),
            MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10f, 10f + distance / 2, 0),
            MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10f, 10f + distance, 0),
            MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10f, 10f + distance, 0)
        ).forEach { layout.dispatchTouchEvent(it) }
    }

    @Test
    fun pullPastTriggerRefreshesAndStopPutsContentBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val layout = LottieRefreshLayout(activity)
        val content = FrameLayout(activity)
        layout.addView(content)
        activity.setContentView(layout)
        var reloads = 0
        // The collector is only launched here. It starts running when the main looper is idled on
        // the next line, and a pull made before that would not be counted.
        activity.lifecycleScope.launch { activity.collectRefreshTriggers(layout) { reloads++ } }
        shadowOf(Looper.getMainLooper()).idle()

        // A short pull springs back without a reload.
        pull(layout, layout.triggerOffset.toFloat())
        // One trigger offset of finger travel is too short, so the count stays at zero.
        assertEquals(0, reloads)
        assertFalse(layout.isRefreshing)

        // Twice the offset in finger travel reaches the trigger.
        pull(layout, layout.triggerOffset * 3f)
        assertEquals(1, reloads)
        assertTrue(layout.isRefreshing)
        // While refreshing, the content rests at exactly the trigger offset, not at the three
        // offsets the finger travelled.
        assertEquals(layout.triggerOffset.toFloat(), content.y)

        // No second pull starts while refreshing; stopping moves the content back to the top.
        pull(layout, layout.triggerOffset * 3f)
        // The count is still one, so this pull was ignored.
        assertEquals(1, reloads)
        layout.stopRefreshing()
        // The assertions below depend on the content's return having finished within 500 ms of
        // looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(layout.isRefreshing)
        assertEquals(0f, content.y)
    }

    /**
     * The second pull comes right after the first, with no idling between them, so it lands while
     * the first pull's spring-back is still pending. This test launches no collector and checks
     * only the layout's own state.
     */
    @Test
    fun aPullDuringTheSpringBackStaysOpenWhileRefreshing() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val layout = LottieRefreshLayout(activity)
        val content = FrameLayout(activity)
        layout.addView(content)
        activity.setContentView(layout)
        shadowOf(Looper.getMainLooper()).idle()

        // A short pull springs back; the next pull reaches the trigger before that has ended.
        pull(layout, layout.triggerOffset.toFloat())
        pull(layout, layout.triggerOffset * 3f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(layout.isRefreshing)
        // Once the looper has run, the leftover spring-back from the first pull must not have
        // moved the content back to 0.
        assertEquals(layout.triggerOffset.toFloat(), content.y)
    }
}
