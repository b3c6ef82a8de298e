package jp.co.valvilio.fashionAndroid.ui.main

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import java.time.Duration
import com.google.firebase.messaging.RemoteMessage
import jp.co.valvilio.fashionAndroid.sdk.push.FashionMessagingService
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.outfitIds
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.fashion.FashionServer
import stubs.signin.SignInServer
import app.bindingadapter.AppConfig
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
 * choosing Men brings the tabs back with the men's feed, and a bottom tab opens its screen; the
 * outfits push opens the home's Styling tab (after the first launch's pick, its first tab).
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

    /** The outfits push ("https://store.example/coordinate/") as the user taps it: the tap intent the app's messaging service gives. */
    private fun outfitsPushTap(): Intent {
        val app = RuntimeEnvironment.getApplication()
        // the app's launcher activity, which the push SDK's tap intent restarts
        val main = ComponentName(app, MainActivity::class.java.name)
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        Robolectric.buildService(FashionMessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("sender@fcm.example")
            .setData(mapOf("title" to "Outfits", "message" to "New outfits", "rid" to "r-3", "message_url" to "https://store.example/coordinate/")).build())
        return shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent
    }

    /** The home's Styling tab, with its women's outfits (the most popular first). */
    private fun assertStylingWithOutfits(activity: MainActivity) {
        fun home() = activity.findHostChildFragment() as? HomeFragment
        fun feed() = home()?.childFragmentManager?.fragments?.filterIsInstance<CoordinateFragment>()?.firstOrNull()
        HomeBoot.settle({ home()?.binding?.tabLayout?.selectedTabPosition == 2 && feed()?.outfitIds()?.isNotEmpty() == true }, ms = 20_000)
        assertEquals(2, home()!!.binding.tabLayout.selectedTabPosition)
        assertEquals(7027, feed()!!.outfitIds().first())
    }

    /**
     * The outfits push, tapped at a later start (a new process, from a closed app) and with the app in the background on
     * "For you", opens the Styling tab; tapped at the first launch, home stays on "For you" once Women is picked.
     */
    @Test
    fun outfitsPushOpensTheStylingTab() {
        val fashion = FashionServer.start()
        val signIn = SignInServer("member1", "secret-1", "Hanako", "Yamada").startTls()
        try {
            // at the first launch Women is picked once the home behind the gender choice has loaded: the pick's first page
            // stands over the push's tab (HomeViewModel.finishGenderSelection's tab 0, a second after the pick)
            HomeBoot.launch(outfitsPushTap()) { HomeBoot.settle({ HomeBoot.byText(it.window.decorView, "Categories") != null }); HomeBoot.tap(it, "Women") }
                .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); HomeBoot.settle(ms = 300); assertEquals(0, (it.get().findHostChildFragment() as HomeFragment).binding.tabLayout.selectedTabPosition) }
                .pause().stop().destroy()
            // a later start is a new process: it holds no common setting (the outfits' site code) yet
            AppConfig.commonSetting = null
            val controller = HomeBoot.launch(outfitsPushTap()) {}
            assertStylingWithOutfits(controller.get())
            (controller.get().findHostChildFragment() as HomeFragment).binding.tabLayout.getTabAt(0)!!.select()
            HomeBoot.settle(ms = 500)
            controller.pause().stop()
            // the system hands the tap to the stopped activity, which comes back to the front
            controller.newIntent(outfitsPushTap()).restart().resume()
            assertStylingWithOutfits(controller.get())
        } finally {
            signIn.stop()
            fashion.shutdown()
        }
    }
}
