/*
 * Builds a base ad WebView that sets up settings, scaling, layer type and a JavaScript bridge when
 * it is constructed, then routes WebView and WebChrome callbacks through two inner clients. Each
 * client callback first calls the matching open hook on this class and then notifies an optional
 * BehaviorListener that is held weakly. Only the hook's return value reaches WebView, and most
 * hook defaults do nothing. Events from the page's bridge arrive through the JsMessageListener
 * overrides and are passed on as onReceived hooks for subclasses. kill() tears all of this down
 * and destroys the view, so nothing should use the view afterwards.
 */
package com.valvilio.android.ads.runa.internal.presentation.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.core.util.JavaScriptExecutor

import java.lang.ref.WeakReference

import quatevan.ads.JsMessageBridge

/**
 * hardwareAccelerated only picks the initial layer type, and motionInformer, when given, receives
 * every touch on the view.
 */
abstract class RunaBaseWebView(
        context: Context,
        hardwareAccelerated: Boolean = false,
        motionInformer: ((MotionEvent) -> Unit)? = null
) : WebView(context), JsMessageBridge.JsMessageListener {

    companion object {}

    /**
     * PREPARE is sent when a video is received and READY when it has loaded, both through
     * onReceivedVideoState.
     */
    enum class VideoState {
        PREPARE,
        READY
    }

    internal val ERROR__NO_SUPPORTED_PROXIES = "net::ERR_NO_SUPPORTED_PROXIES"

    /**
     * Because the reference is weak, the caller must keep its own strong reference to the
     * listener; otherwise it may be garbage collected and its callbacks silently stop.
     */
    private var mBehaviorListener: WeakReference<BehaviorListener>? = null
    /**
     * Holds at most one popup at a time; each new window request destroys the previous popup
     * before it creates another.
     */
    private var popupWebView: WebView? = null

    init {
        settings.run {
            setJavaScriptEnabled(true)
            setSupportZoom(false)
            setTextZoom(100)
            useWideViewPort = false
            loadWithOverviewMode = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // This must stay enabled, because WebChromeClient.onCreateWindow is only invoked when
            // multiple windows are supported.
            setSupportMultipleWindows(true)
            setRenderPriority(WebSettings.RenderPriority.HIGH)
        }
        // The initial scale is a percentage derived from screen density; for example, a density of
        // 2.75 gives 275.
        setInitialScale((Env.data.density * 100).toInt())
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        isScrollContainer = false
        isScrollbarFadingEnabled = false
        // These two clients are what call the open hooks below, so replacing either one from
        // outside bypasses the subclass hooks and the BehaviorListener.
        webViewClient = BehaviorWebViewClient()
        webChromeClient = BehaviorWebChromeClient()
        // Page scripts reach the bridge under this name, and the bridge is given this view as its
        // JsMessageListener.
        addJavascriptInterface(JsMessageBridge(this), "runaSdkInterface")
        setBackgroundColor(Color.TRANSPARENT)
        // The layer type chosen here can later change to hardware in onReceivedVideo.
        if (hardwareAccelerated) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        setWebContentsDebuggingEnabled(false)
        // A touch listener is only installed when a callback was supplied, so without one the view
        // keeps its default touch handling.
        motionInformer?.let {
            setOnTouchListener(MotionTouchListener(motionInformer))
        }
    }

    open fun onReceivedVideoState(state: VideoState) {
        // ignored
    }

    override fun onUnfilled() {
        onReceivedUnfilled()
    }

    override fun onLoadedVideo() {
        onReceivedVideoState(VideoState.READY)
    }

    override fun onCollapse() {
        onReceivedCollapse()
    }

    /**
     * Switches to a hardware layer before signalling PREPARE, even if the view was built with a
     * software layer.
     */
    override fun onReceivedVideo() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        this.onReceivedVideoState(VideoState.PREPARE)
    }

    override fun onExpand() {
        onReceivedExpand()
    }

    override fun onRegister() {
        onReceivedRegister()
    }

    open fun onReceivedUnfilled() {
        // ignored
    }

    open fun onReceivedRegister() {
        // ignored
    }

    open fun onReceivedCollapse() {
        // ignored
    }

    open fun onReceivedExpand() {
        // ignored
    }

    /**
     * Null messages are dropped, so onReceivedJSError only ever sees non-null text.
     */
    override fun onJSError(message: String?) {
        message?.let {
            onReceivedJSError(it)
        }
    }

    open fun onReceivedJSError(message: String) {
        // ignored
    }

    /**
     * Clears the listener and swaps in inert clients before destroy(), so callbacks that arrive
     * during teardown reach neither the subclass hooks nor the BehaviorListener.
     */
    open fun kill() {
        mBehaviorListener = null
        stopLoading()
        webChromeClient = null
        webViewClient = object : WebViewClient() {}
        destroyPopup(popupWebView)
        destroy()
    }

    /**
     * The field is cleared only when the popup being destroyed is the current one. A popup created
     * earlier that destroys itself in onPageStarted after a newer popup has replaced it therefore
     * leaves the newer reference intact.
     */
    private fun destroyPopup(popup: WebView?) {
        popup?.stopLoading()
        popup?.webViewClient = object : WebViewClient() {}
        popup?.webChromeClient = null
        popup?.destroy()
        if (popupWebView === popup) popupWebView = null
    }

    open fun setBehaviorListener(behaviorListener: BehaviorListener) {
        mBehaviorListener = WeakReference(behaviorListener)
    }

    /**
     * Returning true hands new-window requests to this class's onCreateWindow instead of the
     * built-in popup handling.
     */
    open fun shouldCreateWindowByChild() = false

    /**
     * Builds a JavaScriptExecutor for this view with the given buffer size and passes it straight
     * to the callback.
     */
    open fun writeJavaScript(bufferSize: Int = 0, executor: (JavaScriptExecutor) -> Unit) {
        executor.invoke(JavaScriptExecutor(this, bufferSize))
    }

    /**
     * This is only consulted when shouldCreateWindowByChild() returns true; its result becomes the
     * WebChromeClient answer.
     */
    open fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?) = false
    /**
     * Receives the first URL a popup window starts loading, after which that popup is destroyed.
     */
    open fun onPopupWindow(newUrl: String) {
        // to be overridden
    }

    /**
     * Returning false leaves WebView's default console handling in place.
     */
    open fun onConsoleMessage(consoleMessage: ConsoleMessage?) = false
    open fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean = false
    open fun onProgressChanged(view: WebView?, newProgress: Int) {
            // to be overridden
    }

    open fun onLoadResource(view: WebView?, url: String?) {
            // to be overridden
    }

    open fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // to be overridden
    }

    open fun onPageFinished(view: WebView?, url: String?) {
            // to be overridden
    }

    /**
     * A null response lets WebView load the resource itself.
     */
    open fun shouldInterceptRequest(view: WebView?, url: String?) = null as WebResourceResponse?
    open fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?) = null as WebResourceResponse?
    open fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // to be overridden
    }
    open fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // to be overridden
    }

    open fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // to be overridden
    }

    open fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            // to be overridden
    }

    /**
     * Both overloads return true by default, so the view does not navigate on its own; a subclass
     * must return false to allow navigation.
     */
    open fun shouldOverrideUrlLoading(view: WebView, url: String) = true
    open fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) = true

    inner class BehaviorWebChromeClient : WebChromeClient() {

        /**
         * This is read again on every callback, so it yields null once kill() has run or the
         * listener has been collected.
         */
        private val behaviorListener
                get() = this@RunaBaseWebView.mBehaviorListener?.get()

        override fun onShowCustomView(view: View?, requestedOrientation: Int, callback: CustomViewCallback?) {
            super.onShowCustomView(view, requestedOrientation, callback)
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
        }

        /**
         * The listener is told about every window request, whichever branch then handles it.
         */
        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            behaviorListener?.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            if (shouldCreateWindowByChild()) {
                return this@RunaBaseWebView.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            } else {
                var result = false
                try {
                    // The result becomes true whenever no exception occurs, even if the message
                    // carries no WebViewTransport and no popup is created.
                    if (resultMsg != null && resultMsg.obj is WebView.WebViewTransport) {
                        destroyPopup(popupWebView)
                        // The popup is a bare WebView with none of this view's settings or bridge.
                        popupWebView = WebView(context)
                        val popup = popupWebView
                        (resultMsg.obj as WebView.WebViewTransport).apply {
                            webView = popup
                            // The popup only reports its URL and is torn down as soon as it starts loading
                            popup?.webViewClient = object : WebViewClient() {
                                // Only the first page start matters, because the popup is
                                // destroyed right after it reports the URL.
                                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                    Logger.d("AdVertiseWebView - Open window url : $url")
                                    url?.let {
                                        onPopupWindow(it)
                                    }
                                    destroyPopup(popup)
                                }
                            }
                        }
                        // Hands the popup back to WebView, which then starts loading the requested
                        // page in it.
                        resultMsg.sendToTarget()
                    }
                    result = true
                } catch (e: Exception) {
                    Logger.e("AdVertiseWebView - onCreateWindow", e)
                }
                return result
            }
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            this@RunaBaseWebView.onProgressChanged(view, newProgress)
            behaviorListener?.onProgressChanged(view, newProgress)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            // The listener is notified after the hook, and it cannot change the value returned to
            // WebView.
            val result = this@RunaBaseWebView.onConsoleMessage(consoleMessage)
            behaviorListener?.onConsoleMessage(consoleMessage)
            return result
        }

        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            val r = this@RunaBaseWebView.onJsAlert(view, url, message, result)
            behaviorListener?.onJsAlert(view, url, message, result)
            return r
        }
    }

    /**
     * Each callback calls this view's hook first and then the listener, and returns only the
     * hook's value where WebView expects one.
     */
    inner class BehaviorWebViewClient : WebViewClient() {

        private val behaviorListener
            get() = this@RunaBaseWebView.mBehaviorListener?.get()

        /**
         * The listener is notified after the response is chosen, and also leaves it unchanged.
         */
        override fun shouldInterceptRequest(view: WebView?, url: String?) = this@RunaBaseWebView
                .shouldInterceptRequest(view, url)
                .also { behaviorListener?.onInterceptRequest(view, url) }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?) = this@RunaBaseWebView
                .shouldInterceptRequest(view, request)
                .also { behaviorListener?.onInterceptRequest(view, request) }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) = this@RunaBaseWebView
                .shouldOverrideUrlLoading(view, request)
                .also { behaviorListener?.onOverrideUrlLoading(view, request) }

        override fun shouldOverrideUrlLoading(view: WebView, url: String) = this@RunaBaseWebView
                .shouldOverrideUrlLoading(view, url)
                .also { behaviorListener?.onOverrideUrlLoading(view, url) }

        override fun onLoadResource(view: WebView?, url: String?) {
            this@RunaBaseWebView.onLoadResource(view, url)
            behaviorListener?.onLoadResource(view, url)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            this@RunaBaseWebView.onReceivedError(view, request, error)
            behaviorListener?.onReceivedError(view, request, error)
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            this@RunaBaseWebView.onReceivedError(view, errorCode, description, failingUrl)
            behaviorListener?.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            this@RunaBaseWebView.onPageStarted(view, url, favicon)
            behaviorListener?.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            this@RunaBaseWebView.onPageFinished(view, url)
            behaviorListener?.onPageFinished(view, url)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            this@RunaBaseWebView.onReceivedHttpError(view, request, errorResponse)
            behaviorListener?.onReceivedHttpError(view, request, errorResponse)
        }

        /**
         * This client does not call proceed or cancel on the handler itself; any such decision is
         * left to the hook or the listener.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            this@RunaBaseWebView.onReceivedSslError(view, handler, error)
            behaviorListener?.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Every method is a no-op, so implementers override only what they need. These calls arrive
     * after the view's own hooks and cannot affect what WebView receives.
     */
    abstract class BehaviorListener {
        open fun onProgressChanged(view: WebView?, newProgress: Int) {
            // to be overridden
        }

        open fun onLoadResource(view: WebView?, url: String?) {
            // to be overridden
        }

        open fun onConsoleMessage(consoleMessage: ConsoleMessage?) {
            // to be overridden
        }

        open fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // to be overridden
        }

        open fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?) {
            // to be overridden
        }

        open fun onOverrideUrlLoading(view: WebView, url: String) {
            // to be overridden
        }

        open fun onOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) {
            // to be overridden
        }

        open fun onInterceptRequest(view: WebView?, url: String?) {
            // to be overridden
        }

        open fun onInterceptRequest(view: WebView?, request: WebResourceRequest?) {
            // to be overridden
        }

        open fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?) {
            // to be overridden
        }

        open fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
            // to be overridden
        }

        open fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // to be overridden
        }

        open fun onPageFinished(view: WebView?, url: String?) {
            // to be overridden
        }

        open fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            // to be overridden
        }

        open fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // to be overridden
        }
    }
}
