package jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen

import org.junit.Assert.assertFalse
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.Screen
import app.coordinate.CoordinateView
import app.home.HomeBoot
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.outfitIds
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.row
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.fashion.FashionServer

/**
 * J19: the styling tab shows the stand-in's outfits for the saved gender, most popular first, and
 * scrolling to its end loads the next page; a tapped outfit opens its page. Rows bound again as the feed scrolls
 * show their own outfits.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J19CoordinateFeedTest {

    @Test
    fun stylingTabPagesTheOutfits() {
        val server = FashionServer.start()
        try {
            val (activity, feed) = CoordinateTab.open()
            // the loading caption goes once the outfits are in; the first row shows
            MemberStart.layOut(activity.window.decorView)
            assertFalse(Screen.texts(feed.requireView()).toString(), "Loading outfits…" in Screen.texts(feed.requireView()))
            Screen.assertApart(feed.requireView(), "#denim", "148cm", "Lumen")
            val first = feed.outfitIds()
            // a page holds 30 of the 32 women's outfits, the most popular first
            assertEquals(30, first.size)
            assertEquals(7027, first[0])
            val list = feed.binding.recyclerView
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            CoordinateTab.settle { feed.outfitIds().size > 30 }
            assertEquals(32, feed.outfitIds().toSet().size)
            assertEquals(first, feed.outfitIds().take(30))
            // a tapped outfit opens its page in the web view
            val top = feed.screenAdapter.currentList.indexOfFirst { it.coordinate?.id == 7027 }
            assertEquals("https://fashion.example/coordinate/7027/?rtg=", HomeBoot.urlOpenedBy(activity, list.row(top)))
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun rowsBoundAgainShowTheirOwnOutfits() {
        val server = FashionServer.start()
        try {
            val (_, feed) = CoordinateTab.open()
            val list = feed.binding.recyclerView
            // scrolled down as a finger would, to the second page's end: rows that leave the top are bound again below
            CoordinateTab.settle { list.scrollBy(0, 200); feed.outfitIds().size == 32 && !list.canScrollVertically(1) }
            val rows = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<CoordinateView>()
            CoordinateTab.settle { rows.none { it.binding.hasPendingBindings() } }
            val outfits = rows.map { feed.screenAdapter.currentList[list.getChildAdapterPosition(it)].coordinate!! }
            assertEquals(outfits.map { "${it.heightText} ${it.shopName}" },
                rows.map { "${it.binding.heightText.text} ${it.binding.shopNameText.text}" })
        } finally {
            server.shutdown()
        }
    }
}
