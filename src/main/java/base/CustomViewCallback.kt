/*
 * Lays a page's full-screen view over the window's decor view and takes it off again on hide. show
 * and hide share the shown view and the page's callback, so at most one view is up at a time.
 */
package base

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewFragment

/** A page's full-screen view (a video) is laid over the window's decor view until the page hides it. */
class CustomViewCallback(private val fragment: WebViewFragment) {
    private var shownView: View? = null
    private var pageCallback: WebChromeClient.CustomViewCallback? = null

    fun show(window: Window, view: View, callback: WebChromeClient.CustomViewCallback) {
        // A second view, or one that arrives after the fragment is detached, is refused by telling
        // the page at once that it is hidden.
        if (shownView != null || !fragment.isAdded) {
            callback.onCustomViewHidden()
            return
        }
        shownView = view
        pageCallback = callback
        (window.decorView as ViewGroup).addView(
            view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun hide(window: Window) {
        shownView?.let { (window.decorView as ViewGroup).removeView(it) }
        shownView = null
        pageCallback?.onCustomViewHidden()
        pageCallback = null
    }
}
