package app.magazine

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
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
 * script hid the tabs, the home's Trend page ends above the tabs again; a member's Trend loads its page.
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

    @Test
    fun membersTrendLoadsItsPage() = MemberStart.loggedIn { main, _, _ ->
        // logged in as member1, the home tab, then its Trend tab by touch
        MemberStart.touch(main.bottomBar.findViewById<View>(R.id.top_page_menu)!!)
        MemberStart.settle { MemberStart.shown<HomeFragment>(main) != null }
        MemberStart.touch(MemberStart.shown<HomeFragment>(main)!!.binding.tabLayout.getTabAt(1)!!.view)
        val page = MemberStart.shown<MagazineFragment>(main)!!.binding
        val web = shadowOf(page.webView)
        MemberStart.settle { web.lastLoadedUrl != null }
        assertEquals("https://shop.example/magazine/", web.lastLoadedUrl)
        // the engine loads it as a device's does: started, progress up to 100, finished
        web.webViewClient.onPageStarted(page.webView, web.lastLoadedUrl, null)
        for (progress in listOf(10, 60, 100)) web.webChromeClient.onProgressChanged(page.webView, progress)
        web.webViewClient.onPageFinished(page.webView, web.lastLoadedUrl)
        MemberStart.settle(300)
        assertTrue(page.webView.isShown)
        assertEquals(View.GONE, page.progressBar.visibility)
        assertFalse(page.commonErrorView.layout.isShown)
    }
}
