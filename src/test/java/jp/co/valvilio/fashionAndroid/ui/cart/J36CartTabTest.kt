package jp.co.valvilio.fashionAndroid.ui.cart

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import app.home.HomeBoot
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.start.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.webview.base.JsBridge
import java.time.Duration
import ui.webview.base.RakutenUrls as SiteUrls

/** J36: the cart tab opens the cart screen on the basket page of this environment's shop, above the tabs; the page's script hides and shows the tabs. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J36CartTabTest {

    @Test
    fun cartTabOpensTheBasketPage() = HomeBoot.home { activity, _, _ ->
        activity.bottomBar.selectedItemId = R.id.cart_page_menu
        HomeBoot.settle(ms = 500)
        val entry = activity.stateHolder.currentBackStackEntry!!
        assertEquals(R.id.cart_page_menu, entry.destination.id)
        // the production shop: the app's default environment
        assertEquals(SiteUrls.buildCartUrl(true), entry.arguments!!.getString("url"))
        // the page (the refresh layout, the web view's frame) ends above the tabs, which stay shown
        val page = (activity.findHostChildFragment() as CartFragment).binding
        Screen.assertNoOverlap(listOf(page.lottieRefreshLayout, activity.bottomBar))
        // the page's script hides the tabs: the page's bottom view goes with them, so the page runs to the window's bottom
        val script = shadowOf(page.webView).getJavascriptInterface("WebViewJsInterface") as JsBridge
        script.hideBottomNavigation()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(activity.window.decorView.height, IntArray(2).also(page.lottieRefreshLayout::getLocationOnScreen)[1] + page.lottieRefreshLayout.height)
        // and shows them again: the page ends above them again
        script.showBottomNavigation()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screen.assertNoOverlap(listOf(page.lottieRefreshLayout, activity.bottomBar))
    }

    @Test
    fun failedLoadShowsItsRetryUnderTheToolbarAndComesBack() = HomeBoot.home { activity, _, _ ->
        activity.bottomBar.selectedItemId = R.id.cart_page_menu
        HomeBoot.settle(ms = 500)
        val page = (activity.findHostChildFragment() as CartFragment).binding
        val web = shadowOf(page.webView)
        // the engine reports that the page's load failed: the error view shows in the web view's place
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(web.lastLoadedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // (in a device's order: the start, a failed load's error, the progress to 100, the end)
        fun load(error: WebResourceError?) {
            web.webViewClient.onPageStarted(page.webView, web.lastLoadedUrl, null)
            error?.let { web.webViewClient.onReceivedError(page.webView, request, it) }
            web.webChromeClient!!.onProgressChanged(page.webView, 100)
            web.webViewClient.onPageFinished(page.webView, web.lastLoadedUrl)
            HomeBoot.settle(ms = 300)
        }
        load(object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        // it lies under the toolbar, and a finger down and up at RETRY's top quarter reloads the page
        Screen.assertNoOverlap(listOf(page.toolbar, page.commonErrorView.layout))
        val retry = page.commonErrorView.retryButton
        val at = IntArray(2).also(retry::getLocationInWindow)
        MemberStart.drag(retry, at[0] + retry.width / 2f, at[1] + retry.height / 4f, 0f, 0f, 0)
        assertEquals(1, web.reloadInvocations)
        // and the page loads well: it shows again in the error view's place
        load(null)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(page.webView.visibility, page.commonErrorView.layout.visibility))
        // a finger's slow pull down the loaded page: the page follows the finger and, let go, reloads it (the engine
        // loads it well): the pull's sign goes with the reload's end
        web.performSuccessfulPageLoadClientCallbacks()
        val top = IntArray(2).also(page.webView::getLocationInWindow)
        var pulled = 0f
        MemberStart.drag(page.webView, top[0] + page.webView.width / 2f, top[1] + 20f, 0f, 20f, 20) { pulled = page.webView.y; false }
        assertTrue("the page follows the finger", pulled > 0)
        assertFalse("the pull's sign", page.lottieRefreshLayout.isRefreshing)
    }
}
