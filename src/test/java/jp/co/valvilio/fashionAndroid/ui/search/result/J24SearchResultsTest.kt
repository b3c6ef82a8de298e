package jp.co.valvilio.fashionAndroid.ui.search.result

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.home.HomeBoot
import androidx.test.platform.app.InstrumentationRegistry
import app.search.chip.ChipType
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.back
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.launch
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.searchTop
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.screen
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.settleUntil
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.withServers
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import jp.co.valvilio.fashionAndroid.ui.search.category.first.SearchCategoryLFragment
import jp.co.valvilio.fashionAndroid.ui.search.filter.size.SearchFilterSizeFragment
import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ui.webview.base.RakutenUrls
import java.time.Duration
import java.util.concurrent.CountDownLatch

/**
 * J24 from the launcher: a submitted keyword opens the results, the catalog's items in stock by
 * popularity (brand and price), and a tapped one opens its page; a pull brings the refresh animation
 * out below the bar, where it stays after the release until the new answer comes; scrolled to the
 * end, the next pages are appended; a keyword that matches nothing shows the empty view, which says so
 * above the footer on a short screen; the search bar opens the search top, whose new keyword the same
 * results screen shows; the chips' screens come back to the results.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J24SearchResultsTest {

    @Test
    fun aSubmittedKeywordOpensItsResults() = SearchScreens.results("denim") { activity, results ->
        // Denim tote bag, High-rise wide denim, Denim midi skirt
        assertEquals(listOf("Lumen" to "4950", "Aster" to "11000", "Lumen" to "6900"), SearchScreens.shown(results))
        assertEquals("denim", results.filterViewModel.searchFilterLiveData.value!!.freeWord)
        assertEquals(View.GONE, results.binding.emptyResultView.layout.visibility)
        // a finger's pull on the list brings the refresh animation out below the bar, which lies over the list's top
        val refresh = results.binding.lottieRefreshLayout
        fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        val barBottom = top(results.binding.appBarLayout) + results.binding.appBarLayout.height
        val t = SystemClock.uptimeMillis()
        fun finger(action: Int, y: Int) = activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, barBottom + y.toFloat(), 0))
        finger(MotionEvent.ACTION_DOWN, 10)
        finger(MotionEvent.ACTION_MOVE, refresh.triggerOffset)
        finger(MotionEvent.ACTION_MOVE, refresh.triggerOffset * 4)
        val animation = LottieRefreshLayout.animationViewOf(refresh)
        assertEquals(View.VISIBLE, animation.visibility)
        assertTrue("the animation at ${top(animation)}, the bar's bottom at $barBottom", top(animation) >= barBottom)
        // released, it stays while the new answer is held (the item search's answer waits until let go)
        val held = CountDownLatch(1)
        val asked = CountDownLatch(1)
        val backend = SearchScreens.fashion.https.dispatcher
        SearchScreens.fashion.https.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if ("itemSearch/get" in request.path!!) { asked.countDown(); held.await() }
                return backend.dispatch(request)
            }
        }
        try {
            finger(MotionEvent.ACTION_UP, refresh.triggerOffset * 4)
            settleUntil { asked.count == 0L }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals("the animation after the release, the answer held", View.VISIBLE, animation.visibility)
        } finally {
            held.countDown()
        }
        settleUntil { !refresh.isRefreshing && SearchScreens.shown(results).isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // a tapped result opens the item's page
        val list = results.binding.searchRecyclerView
        val first = (0 until list.childCount).map(list::getChildAt).first { it is SearchResultItemView }
        assertEquals(RakutenUrls.buildItemUrl("M012", null, null), HomeBoot.urlOpenedBy(activity, first))
    }

    @Test
    fun scrolledToTheEndTheResultsAppendTheNextPagesInOrder() = withServers {
        val activity = launch()
        // the kids' 21 rainbow sneakers, 10 a page, by id (2100 yen up by 100)
        activity.searchTop(2).binding.searchView.setQuery("rainbow", true)
        settleUntil { (activity.screen as? SearchResultFragment)?.let(SearchScreens::shown)?.isNotEmpty() == true }
        val results = activity.screen as SearchResultFragment
        fun prices() = SearchScreens.shown(results).map { it.second!!.toInt() }
        assertEquals((1..10).map { 2000 + 100 * it }, prices())
        while (prices().size < 21) {
            val before = prices().size
            results.binding.searchRecyclerView.scrollBy(0, 100_000)
            settleUntil { prices().size > before }
            assertTrue("no next page after $before", prices().size > before)
        }
        assertEquals((1..21).map { 2000 + 100 * it }, prices())
        // scrolled down, the header is gone and the list takes its room up to the window's top
        assertEquals(0, IntArray(2).also(results.binding.searchRecyclerView::getLocationInWindow)[1])
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aKeywordThatMatchesNothingShowsTheEmptyView() = SearchScreens.results("zzzz") { activity, results ->
        assertEquals(emptyList<Pair<String?, String?>>(), SearchScreens.shown(results))
        assertEquals(View.VISIBLE, results.binding.emptyResultView.layout.visibility)
        assertEquals(listOf("No results", "Nothing matches your search. Try other words or fewer filters."),
            SearchScreens.texts(results.binding.emptyResultView.root))
        // on a short screen (720x800) the message shows whole and ends above the Sort footer, which lies over the tabs
        val message = HomeBoot.byText(results.binding.emptyResultView.root, "Nothing matches your search. Try other words or fewer filters.") as TextView
        val end = IntArray(2).also(message::getLocationInWindow)[1] + message.height
        val footer = IntArray(2).also(activity.mainBinding.footerInclude.root::getLocationInWindow)[1]
        assertTrue("the message ends at $end (its lines ${message.layout.height} of ${message.height} px), the footer at $footer",
            end <= footer && message.layout.height <= message.height)
    }

    @Test
    fun theSearchBarsNewKeywordShowsOnTheSameResults() {
        // taps are a finger's: the window is in touch mode, where a focus cleared goes to no other view
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        SearchScreens.results("denim") { activity, results ->
            // the bar's magnifier: the search top over the results, with their keyword
            results.binding.searchView.requireViewById<View>(androidx.appcompat.R.id.search_button).performClick()
            settleUntil { activity.screen is SearchFragment }
            SearchScreens.settle()
            val top = activity.screen as SearchFragment
            assertEquals("denim", top.binding.searchView.query.toString())
            // another keyword: back on the same results screen, with its items
            top.binding.searchView.setQuery("knit", true)
            settleUntil { activity.screen === results && SearchScreens.shown(results) == listOf("Lumen" to "9800") }
            assertSame(results, activity.screen)
            assertEquals(listOf("Lumen" to "9800"), SearchScreens.shown(results))
        }
    }

    @Test
    fun theChipsScreensComeBackToTheResults() = SearchScreens.results("denim") { activity, results ->
        for ((chip, opens) in listOf(
            ChipType.Size to SearchFilterSizeFragment::class.java,
            ChipType.Category to SearchCategoryLFragment::class.java,
            ChipType.Shop to ShopListFragment::class.java)) {
            results.binding.chipBar.chipViews[chip]!!.performClick()
            settleUntil { opens.isInstance(activity.screen) }
            assertTrue("$chip opens ${activity.screen}", opens.isInstance(activity.screen))
            activity.back()
            assertTrue("back from $chip: ${activity.screen}", activity.screen is SearchResultFragment)
        }
    }
}
