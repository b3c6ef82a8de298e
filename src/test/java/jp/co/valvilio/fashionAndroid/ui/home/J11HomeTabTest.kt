package jp.co.valvilio.fashionAndroid.ui.home

import android.view.View
import app.home.HomeBoot
import app.home.commonErrorView
import app.home.nestedScrollView
import android.widget.TextView
import app.home.shopLogoSection
import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.fashion.FashionBackend

/**
 * J11: the launcher opens the home tab: once a gender is chosen, the app bar with the pager's tabs
 * above the pager, and in the first page the feed loaded from the fashion stand-in (the ranking
 * tabs are the stand-in's categories); back from a page it opened, the feed shows again; when the stand-in fails, the
 * error view's RETRY loads it again.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J11HomeTabTest {

    // the ranking tabs show their names in CallbackAdapter's own text view
    private fun titles(tabs: TabLayout) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.let { tab -> ((tab.customView as? TextView)?.text ?: tab.text).toString() } }

    @Test
    fun launcherOpensHomeTabWithFeedFromStandIn() = HomeBoot.home { activity, top, fashion ->
        val home = top.parentFragment as HomeFragment
        assertEquals(listOf("For you", "Trend", "Styling"), titles(home.binding.tabLayout))
        assertTrue(home.binding.tabLayout.isShown && !home.binding.genderSelectView.root.isShown)
        assertTrue(home.binding.viewPager.top >= home.binding.appBarLayout.bottom)
        assertEquals(0, home.binding.viewPager.currentItem)
        val paths = List(fashion.https.requestCount) { fashion.https.takeRequest().path }
        assertTrue(paths.toString(), "/fashion-bff/homeScreen/get/v4" in paths)
        assertEquals(View.VISIBLE, top.binding.nestedScrollView.visibility)
        assertEquals(View.GONE, top.binding.commonErrorView.layout.visibility)
        assertEquals(listOf("Others", "Tops", "Bottoms", "Shoes", "Bags"), titles(top.binding.tabLayout))
        // a shop logo's page, and back: the feed's new view holds its rows again
        val shownView = top.binding
        top.shopLogoWidgetView.binding.listView.getChildAt(0).performClick()
        HomeBoot.settle(ms = 500)
        activity.onBackPressedDispatcher.onBackPressed()
        HomeBoot.settle({ top.isResumed && top.binding !== shownView })
        assertEquals(top.binding.shopLogoSection, top.shopLogoWidgetView.parent)
        assertEquals(listOf("Others", "Tops", "Bottoms", "Shoes", "Bags"), titles(top.binding.tabLayout))
        // a pull while the stand-in answers 503 shows the error view; a finger on its RETRY loads the home again
        val backend = fashion.https.dispatcher as FashionBackend
        backend.failing += "homeScreen/get"
        top.binding.refreshLayout.triggerListeners.forEach { it() } // as a pull past the trigger
        HomeBoot.settle({ top.binding.commonErrorView.layout.isShown })
        backend.failing.clear()
        MemberStart.touch(top.binding.commonErrorView.retryButton)
        HomeBoot.settle({ top.binding.nestedScrollView.isShown })
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(top.binding.nestedScrollView.visibility, top.binding.commonErrorView.layout.visibility))
    }
}
