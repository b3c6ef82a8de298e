package jp.co.valvilio.fashionAndroid.ui.main

import app.home.HomeBoot
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J03: the launcher's main screen opens on the home tab, and a bottom tab opens its screen. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J03MainTabsTest {

    @Test
    fun bottomTabOpensItsScreen() = HomeBoot.home { activity, _, _ ->
        assertEquals(R.id.top_page_menu, activity.stateHolder.currentDestination!!.id)
        activity.bottomBar.selectedItemId = R.id.search_page_menu
        HomeBoot.settle(ms = 500)
        assertEquals(R.id.search_page_menu, activity.stateHolder.currentDestination!!.id)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_navigation_host)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SearchFragment)
    }
}
