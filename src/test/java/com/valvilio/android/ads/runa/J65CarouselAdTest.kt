/*
 * Tests for the carousel ad view and its adapters. AdStandIn serves the two spot ids with fixed
 * sizes, and the rule's server counts the bid requests. markup walks a view tree and collects the
 * HTML each WebView last loaded, which is how the test checks that each AdView got its bid. The
 * later tests build a RecyclerView, CarouselAdapter and SimpleCarouselAdapter directly. They check
 * that the indicator keeps its dot count when the list grows, and that a reused row shows only the
 * ad it was bound to last.
 */
package com.valvilio.android.ads.runa

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.webkit.WebView
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import quatevan.ads.AdStandIn
import quatevan.ads.BannerParamsBuilder
import quatevan.ads.CarouselAdapter
import quatevan.ads.SimpleCarouselAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import jp.co.valvilio.fashionAndroid.start.Screen
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.android.ads.runa.internal.presentation.view.CarouselIndicatorView

/**
 * J65: a carousel asks the ad server for all its spots in one bid request, hands each ad its bid's
 * markup and reports the spot with no ad. (Robolectric runs no page script, so the ads never report
 * that they rendered, and the carousel is not laid out here.)
 */
@RunWith(RobolectricTestRunner::class)
class J65CarouselAdTest {

    @get:Rule
    val ads = AdStandIn(mapOf("spot-a" to (320 to 50), "spot-b" to (300 to 250)))
    /**
     * A getter, so it reads the rule's server each time it is used.
     */
    private val adServer get() = ads.server

    /**
     * Walks the tree depth first: each WebView yields one entry, read from Robolectric's record of
     * its last loadDataWithBaseURL, and any other leaf yields nothing.
     */
    private fun markup(v: View): List<String?> = when (v) {
        is WebView -> listOf(shadowOf(v).lastLoadDataWithBaseURL?.data)
        is ViewGroup -> (0 until v.childCount).flatMap { markup(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showAsksForAllSpotsAtOnceAndHandsEachAdItsBid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val failures = mutableListOf<String>()
        val a = AdView(activity).apply { adSpotId = "spot-a" }
        val b = AdView(activity).apply { adSpotId = "spot-b" }
        // Two spots with views plus "spot-empty", an id with no view. The chained calls are cast
        // back to CarouselAdView so the listener can be set on it.
        val carousel = CarouselAdView(activity).add(a, b).addAdSpotId("spot-empty") as CarouselAdView
        carousel.carouselAdStateListener = object : CarouselAdStateListener() {
            override fun onLoadFailure(adView: View?, errorState: ErrorState) { failures += "${(adView as AdView).adSpotId} $errorState" }
        }
        activity.setContentView(carousel)
        carousel.show()
        // hidden until its ads are in
        assertTrue(carousel.isLoading())
        // The carousel stays GONE while isLoading is true.
        assertEquals(View.GONE, carousel.visibility)

        // The failure for the empty spot is the last event the test can wait for, because the ads
        // never report that they rendered.
        Screen.settle { failures.isNotEmpty() }
        // One recorded request shows that all three spots went out in a single bid.
        assertEquals(1, adServer.server.requestCount)
        assertEquals(listOf("spot-empty UNFILLED"), failures)
        // single() checks that each AdView holds exactly one WebView, and the markup in it names
        // that view's own spot.
        assertTrue(markup(a).single()!!.contains(">Ad spot-a<"))
        assertTrue(markup(b).single()!!.contains(">Ad spot-b<"))
    }

    @Test
    fun indicatorFollowsAListThatGrewAfterItWasAttached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val items = mutableListOf("a", "b")
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = items.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(activity).apply { layoutParams = ViewGroup.LayoutParams(400, 50) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
        }
        activity.setContentView(list, ViewGroup.LayoutParams(400, 50))
        // Idling the main looper lays out the two 400-wide rows before the indicator is created.
        shadowOf(Looper.getMainLooper()).idle()
        val indicator = CarouselIndicatorView.create(activity, list, 0)
        assertEquals(2, indicator.childCount)
        // a third ad comes in, and the carousel scrolls to it
        items += "c"
        list.adapter!!.notifyItemInserted(2)
        shadowOf(Looper.getMainLooper()).idle()
        list.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        // The list now holds three items, yet the indicator still shows the two dots it had when
        // it was created.
        assertEquals(2, indicator.childCount)
        assertEquals(2, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    @Test
    fun aRowBoundToAnotherAdShowsOnlyThatAd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Two AdViews with fixed 320x50 params, so the adapter's margins have a size to work
        // around.
        val (a, b) = List(2) { AdView(activity).apply { layoutParams = ViewGroup.LayoutParams(320, 50) } }
        val adapter = CarouselAdapter(BannerParamsBuilder.create(CarouselAdView(activity)).setMargins(8, 8).toParams())
            .withItems(listOf(a, b)).apply { refresh() }
        // the row that showed the first ad is recycled for the second
        val row = adapter.onCreateViewHolder(FrameLayout(activity), 1).also { adapter.onBindViewHolder(it, 1); adapter.onBindViewHolder(it, 2) }.view
        // Only b is left in the row. If a were not removed on the second bind, the row would hold
        // both ads.
        assertEquals(listOf<View>(b), (0 until row.childCount).map { row.getChildAt(it) })
    }

    @Test
    fun aPagedRowBoundToAnotherAdShowsOnlyThatAdBetweenClearGaps() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val (a, b) = List(2) { AdView(activity).apply { layoutParams = ViewGroup.LayoutParams(320, 50) } }
        val adapter = SimpleCarouselAdapter(BannerParamsBuilder.create(CarouselAdView(activity)).setMargins(8, 8).toParams())
            .addItems(listOf(a, b))
        // Here a and b sit at positions 0 and 1, and the same holder is bound to each in turn.
        val row = adapter.onCreateViewHolder(FrameLayout(activity), 0).also { adapter.onBindViewHolder(it, 0); adapter.onBindViewHolder(it, 1) }.view
        // Three children with b in the middle: a gap view on each side of the ad, and nothing left
        // of a.
        assertEquals(listOf(false, true, false), (0 until row.childCount).map { row.getChildAt(it) == b })
        // The gap's background is a transparent ColorDrawable.
        assertEquals(Color.TRANSPARENT, (row.getChildAt(0).background as ColorDrawable).color)
    }
}
