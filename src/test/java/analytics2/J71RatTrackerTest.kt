/*
 * Robolectric tests of page views sent through RatTracker after startAnalytics, read back from a
 * RatCollector started per test instance and stopped after each test. The first test tracks the
 * home top page with a gender. It checks the page type, site section, page name, the start page as
 * referrer, the gender under the cp object and the tracker's currentPage. The second test tracks a
 * page with a referrer that has no slashes. It checks that the event reaches the collector with
 * that referrer and that currentPage changes.
 */
package analytics2

import android.os.Looper
import analytics.startAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.analytics.RatCollector

@RunWith(RobolectricTestRunner::class)
class J71RatTrackerTest {
    private val collector = RatCollector().start()

    @After
    fun stop() = collector.stop()

    @Test
    fun pageViewReachesTheCollectorWithItsPageParameters() {
        startAnalytics()
        // Built only after startAnalytics, so its events go to the manager that start set up.
        val ratTracker = RatTracker()

        ratTracker.trackPageWithGender(RatTracker.PageType.HOME_TOP, "female")

        val pv = collector.await(idle = { shadowOf(Looper.getMainLooper()).idle() }) {
            // an earlier test's app may still flush its own page views (sign-in, gender) to this collector
            it.get("etype").asString == "pv" && it.get("pgn")?.asString == "app-top"
        }
        assertNotNull(pv)
        assertEquals("top", pv!!.get("pgt").asString)
        assertEquals("rba_top", pv.get("ssc").asString)
        assertEquals("app-top", pv.get("pgn").asString)
        // the first page view names the start page as its referrer
        assertEquals("rba_member-service:sign-in", pv.get("ref").asString)
        // The gender is nested in the cp object, not at the event's top level.
        assertEquals("female", pv.getAsJsonObject("cp").get("rba_gender").asString)
        assertEquals(RatTracker.PageType.HOME_TOP, ratTracker.currentPage)
    }

    @Test
    fun pageViewFromAnOpaqueDeeplinkReferrerIsSent() {
        startAnalytics()
        val ratTracker = RatTracker()

        ratTracker.trackPageWithGender(RatTracker.PageType.MY_PAGE, referrer = "example-app:mypage")

        val pv = collector.await(idle = { shadowOf(Looper.getMainLooper()).idle() }) {
            // Matching on ref alone keeps this test's event apart from page views of the same type
            // that an earlier test sends.
            it.get("etype").asString == "pv" && it.get("ref")?.asString == "example-app:mypage"
        }
        assertNotNull(pv)
        assertEquals(RatTracker.PageType.MY_PAGE, ratTracker.currentPage)
    }
}
