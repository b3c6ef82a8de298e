package ui.webview.base

import android.os.Handler
import android.webkit.JavascriptInterface
import app.base.WebInterfaceCallbacks

/**
 * JavascriptInterface methods run off the main thread, so each one only posts a message code. The
 * codes are 0 for elements exist, 1 enable refresh, 2 disable refresh, 3 show and 4 hide bottom
 * navigation. The receiving handler must use the same codes. With a null handler every call is
 * dropped.
 */
class JsBridge(handler: WebInterfaceCallbacks?) {
    private val handler: Handler? = handler

    /**
     * Called from JavaScript to disable swipe to refresh.
     */
    @Suppress("unused")
    @JavascriptInterface
    fun disableRefresh() {
        handler?.sendEmptyMessage(2)
    }

    /**
     * Called from JavaScript to enable swipe to refresh.
     */
    @Suppress("unused")
    @JavascriptInterface
    fun enableRefresh() {
        handler?.sendEmptyMessage(1)
    }

    /**
     * Called from JavaScript to report whether the page elements exist; only a positive result is forwarded.
     */
    @Suppress("unused")
    @JavascriptInterface
    fun elementsExist(exists: Boolean) {
        if (exists)
            handler?.sendEmptyMessage(0)
    }

    /**
     * Called from JavaScript to hide the bottom navigation of the activity.
     */
    @Suppress("unused")
    @JavascriptInterface
    fun hideBottomNavigation() {
        handler?.sendEmptyMessage(4)
    }

    /**
     * Called from JavaScript to show the bottom navigation of the activity.
     */
    @Suppress("unused")
    @JavascriptInterface
    fun showBottomNavigation() {
        handler?.sendEmptyMessage(3)
    }
}
