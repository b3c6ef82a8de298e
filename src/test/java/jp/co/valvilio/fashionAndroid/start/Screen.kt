package jp.co.valvilio.fashionAndroid.start

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The tests' one wait on the app's main looper, and what a view shows. */
object Screen {
    /**
     * Turns the main looper while the app's work on other threads (its calls to the stand-ins) answers, until [done]
     * holds (a throw counts as not yet) or [ms] pass, then once more. A [step] also moves the looper's clock on by
     * that much each turn, for work posted with a delay.
     */
    fun settle(ms: Long = 60_000, step: Duration = Duration.ZERO, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < end) {
            turn(step)
            Thread.sleep(20)
        }
        turn(step)
    }

    /** Turns the looper as [settle] does until [value] gives something; that value (a minute at most). */
    fun <T> await(value: () -> T?): T {
        var found: T? = null
        settle { value().also { found = it } != null }
        return found ?: error("timed out")
    }

    private fun turn(step: Duration) = shadowOf(Looper.getMainLooper()).run { if (step.isZero) idle() else idleFor(step) }

    /** Runs [call] on a worker (the login SDK refuses the main thread) while the looper turns; its result. */
    fun <T> offMain(call: () -> T): T {
        val future = Executors.newSingleThreadExecutor().submit(Callable(call))
        settle(step = Duration.ofMillis(10)) { future.isDone }
        return future.get()
    }

    /** The non-blank texts of the shown text views under [v], depth first. */
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Fails unless each of [views] is shown with a size, and no two of their on-screen rectangles meet (views drawn on top of each other). */
    fun assertNoOverlap(views: List<View>) {
        fun name(v: View) = (v as? TextView)?.text?.let { "'$it'" } ?: v.toString()
        val rects = views.map { v ->
            assertTrue("${name(v)} is not shown", v.isShown && v.width > 0 && v.height > 0)
            IntArray(2).also(v::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        }
        for (i in rects.indices) for (j in i + 1 until rects.size)
            assertFalse("${name(views[i])} ${rects[i]} overlaps ${name(views[j])} ${rects[j]}", Rect.intersects(rects[i], rects[j]))
    }

    /** [assertNoOverlap] for the shown views under [root] whose texts are [shown]. */
    fun assertApart(root: View, vararg shown: String) =
        assertNoOverlap(shown.map { app.home.HomeBoot.byText(root, it) ?: throw AssertionError("'$it' is not shown: ${texts(root)}") })
}
