package app.magazine

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.bindingadapter.AppConfig
import app.home.HomeBoot
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.fashion.FashionServer
import jp.co.valvilio.fashionAndroid.start.Screen
import ui.webview.base.JsBridge
import java.time.Duration

/**
 * J46: the magazine tab, when shown, gets its page from the common setting; magazine links stay in it; resumed after its
 * script hid the tabs, the home's Trend page ends above the tabs again.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J46MagazineTest {
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) { setTheme(R.style.Theme_Fashion_Main); super.onCreate(savedInstanceState) }
    }

    @Test
    fun shownTabFetchesTheMagazineUrl() {
        val fashion = FashionServer.start()
        try {
            AppConfig.commonSetting = null
            val activity = Robolectric.buildActivity(Host::class.java).setup().get()
            val fragment = MagazineFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            fragment.onUserVisibilityChanged(true)
            Screen.settle { fragment.detailViewModel.isMagazineAvailable.value == true }
            assertEquals("https://shop.example/magazine/", fragment.detailViewModel.magazineUrl)

            val webView = fragment.binding.webView
            assertFalse(fragment.shouldOverrideUrlLoading(webView, Uri.parse("https://shop.example/magazine/article/12")))
            assertTrue(fragment.shouldOverrideUrlLoading(webView, Uri.parse("https://shop.example/fashion/item/M001/")))
        } finally {
            fashion.shutdown()
        }
    }

    @Test
    fun resumedTrendPageEndsAboveTheTabs() = HomeBoot.home { activity, top, _ ->
        val tabs = (top.parentFragment as HomeFragment).binding.tabLayout
        MemberStart.touch(tabs.getTabAt(1)!!.view)
        // the Trend page's script hides the tabs (and the page's bottom view with them)
        val script = shadowOf(MemberStart.shown<MagazineFragment>(activity)!!.binding.webView).getJavascriptInterface("WebViewJsInterface") as JsBridge
        script.hideBottomNavigation()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // For you, then Trend again: the resumed page brings the tabs back and ends above them
        MemberStart.touch(tabs.getTabAt(0)!!.view)
        MemberStart.touch(tabs.getTabAt(1)!!.view)
        Screen.assertNoOverlap(listOf(MemberStart.shown<MagazineFragment>(activity)!!.binding.lottieRefreshLayout, activity.bottomBar))
    }
}
