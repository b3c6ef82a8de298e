package jp.co.valvilio.fashionAndroid.ui.main

import android.view.View
import app.home.HomeBoot
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J03: the launcher's first launch shows the gender choice over home without the bottom tabs;
 * choosing Men brings the tabs back with the men's feed, and a bottom tab opens its screen.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J03MainTabsTest {

    @Test
    fun firstLaunchGenderChoiceThenBottomTab() = HomeBoot.home({ activity ->
        val decor = activity.window.decorView
        HomeBoot.settle({ HomeBoot.byText(decor, "Kids") != null })
        assertNotNull(HomeBoot.byText(decor, "Women"))
        assertFalse(activity.bottomBar.isShown)
        HomeBoot.tap(activity, "Men")
    }) { activity, top, _ ->
        assertTrue(activity.bottomBar.isShown)
        assertEquals("men", top.rankingPagerAdapter.genderCode)
        assertEquals(R.id.top_page_menu, activity.stateHolder.currentDestination!!.id)
        activity.bottomBar.findViewById<View>(R.id.search_page_menu)!!.performClick()
        HomeBoot.settle(ms = 500)
        assertEquals(R.id.search_page_menu, activity.stateHolder.currentDestination!!.id)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_navigation_host)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SearchFragment)
    }
}
