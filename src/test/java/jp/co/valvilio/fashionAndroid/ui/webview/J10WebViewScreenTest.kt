package jp.co.valvilio.fashionAndroid.ui.webview

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.start.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.webview.base.JsBridge

/** J10: the web view screen opens its URL in the web view fragment, and the page's JS bridge drives it. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J10WebViewScreenTest {

    @Test
    fun loadsTheUrlAndAnswersTheJsBridge() {
        val url = "https://shop.example/fashion/help"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("url", url).putExtra("enable_tool_bar", true)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val fragment = host.childFragmentManager.fragments.single() as WebViewFragment
        val web = shadowOf(fragment.binding.webView)
        assertEquals(url, web.lastLoadedUrl)
        assertTrue(fragment.binding.webView.settings.userAgentString.contains("FashionApp-${activity.packageName}/"))
        // the page (the refresh layout's content) lies under the toolbar
        Screen.assertNoOverlap(listOf(fragment.binding.toolbar, fragment.binding.lottieRefreshLayout))
        // and runs to the window's bottom: no room is left for tabs, which this screen has not
        val page = fragment.binding.lottieRefreshLayout
        assertEquals(activity.window.decorView.height, IntArray(2).also(page::getLocationOnScreen)[1] + page.height)

        val bridge = web.getJavascriptInterface("WebViewJsInterface") as JsBridge
        bridge.disableRefresh()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fragment.binding.lottieRefreshLayout.isEnabled)
        bridge.enableRefresh()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.binding.lottieRefreshLayout.isEnabled)

        // the toolbar's close ends the screen
        fragment.handleBack()
        assertTrue(activity.isFinishing)
    }
}
