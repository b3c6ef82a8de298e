package com.valvilio.android.ads.runa.internal.presentation.view

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.internal.domain.model.RenderState
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid
import java.lang.ref.WeakReference
import quatevan.ads.AdErrorState
import quatevan.ads.BannerWebView2
import quatevan.ads.AdEventListener
import quatevan.ads.Timer2
import quatevan.ads.ViewSizeSpec

/**
 * [BannerWebView] is used to render HTML/JS returning from the server.
 * @param context Context
 * @param hardwareAccelerated Boolean - Whether the hardware acceleration is enabled.
 * @param motionInformer Function1<MotionEvent, Unit> - MotionEvent listener
 */
internal open class BannerWebView(
        context: Context,
        hardwareAccelerated: Boolean,
        motionInformer: (motionEvent: MotionEvent) -> Unit
) : RunaBaseWebView(context, hardwareAccelerated, motionInformer), Timer2.Task {

    /**
     * Held weakly, so this view does not keep the listener alive. Once it is collected, every
     * notification is silently skipped.
     */
    private var runaStateListener: WeakReference<AdEventListener<Bid>>? = null

    /**
     * Indicates whether the video ad is playing.
     */
    private var isPlayingVideo: Boolean = false

    /**
     * State of loaded ad.
     */
    private var isReady = false

    /**
     * Set once a final outcome is reported (timeout, collapse or proxy error). Later READY,
     * unfilled and expand messages are then ignored, and a new load clears it.
     */
    private var isDone = false

    /**
     * attachViewModel must run before any method that touches viewModel, or the access throws.
     */
    private lateinit var viewModel: BannerWebView2

    // Play/pause the video when the view is shown or hidden.
    private val visibilityListener: (isVisible: Boolean) -> Unit = { isVisible ->

        if (isVisible) {

            if (!isPlayingVideo) {
                playVideo()
            }

        } else {

            pauseVideo()
        }
    }

    /**
     * Play the video.
     */
    internal fun playVideo() {
        // mediaType 2 is set only by a video PREPARE message, 1 by a non-video expand, and -1 on
        // load and kill.
        if (viewModel.getViewState() == 2) {
            writeJavaScript(30) { js ->
                js.append("window.cd.sendViewable(true)").execute()
            }
            isPlayingVideo = true
            Logger.d("Play video.")
        } else {
            Logger.e("Media type is not video.")
        }
    }

    /**
     * Pause the video.
     */
    internal fun pauseVideo() {
        if (viewModel.getViewState() == 2) {
            writeJavaScript(30) { js ->
                js.append("window.cd.sendViewable(false)").execute()
            }
            isPlayingVideo = false
            Logger.d("Pause video.")
        } else {
            Logger.e("Media type is not video.")
        }
    }

    /**
     * Start to watch the video's position.
     */
    internal fun registerVisibilityListener() {
        // Uses the same key as the PREPARE handler, so both calls refer to this view.
        viewModel.checkVideoVisible(this.hashCode().toString(), visibilityListener)
    }

    /**
     * Release the resources.
     */
    fun release() {
        // Pause video.
        pauseVideo()
        viewModel.pauseVideo()
    }

    /**
     * Timeout task, run 5000 ms after attachViewModel. It reports only when the ad is neither
     * ready nor done, and sets isDone first so late JS messages are ignored.
     */
    override fun run() {

        if (!isReady && !isDone) {

            isDone = true

            // Timeout.
            runaStateListener?.get()?.handleState(AdErrorState.TIME_OUT(ErrorDetail(
                    message = "BannerAd has timed out: No response from JS."), true))
        }
    }

    override fun kill() {

        // Must run before mediaType is reset, because pauseVideo acts only while mediaType is 2.
        release()

        // Cleared so that nothing is reported to the callback during teardown.
        setRunaStateListener(null)

        viewModel.setViewState(-1)
        this.visibility = View.GONE

        super.kill()
    }

    /**
     * Load the html without a base URL.
     */
    override fun loadData(html: String, mimeType: String?, encoding: String?) = loadDataWithBaseURL(null, html, mimeType, encoding, null)


    override fun loadDataWithBaseURL(baseUrl: String?, html: String, mimeType: String?, encoding: String?, historyUrl: String?) {

        // Cleared so a new load can report its own outcome.
        isDone = false

        if (html.isEmpty()) {
            runaStateListener?.get()?.handleState(
                    AdErrorState.WEBVIEW_ERROR(
                            ErrorDetail(message = "BannerAd - HTML source is empty."), true))
            return
        }

        // When prepareHtml returns null, nothing is loaded and nothing is reported.
        viewModel.prepareHtml(html)?.let {
            // Reset before the page loads, so messages from the new page start from a clean state.
            viewModel.setViewState(-1)
            isReady = false

            super.loadDataWithBaseURL(baseUrl, it, mimeType, encoding, historyUrl)
        }
    }

    override fun onReceivedVideoState(state: VideoState) {
        when (state) {

            VideoState.PREPARE -> {

                Logger.d("Received from JS : video")
                Logger.info("Received a message : video")

                viewModel.setViewState(2)
                viewModel.checkVideoVisible(this.hashCode().toString(), visibilityListener)

                // Send a notification to callback.
                runaStateListener?.get()?.onRenderState(RenderState.Type.PREPARE_VIDEO, this)
            }

            VideoState.READY -> {

                Logger.d("Received from JS : loaded_video")
                Logger.info("Received a message : loaded_video")

                // A READY message after a timeout or collapse is ignored.
                if (isDone) return

                isReady = true
                // Notify the ad's state to the callback when the ad is loaded.
                viewModel.resetTimeOut()
                runaStateListener?.get()?.onRenderState(RenderState.Type.LOADED_VIDEO, this)
            }

            else -> {
                // No OP.
            }
        }
    }

    override fun onPopupWindow(newUrl: String) {

        Logger.d("BannerWebView - Open window url : ${getUrl()}")

        if (newUrl.isNotEmpty()) {
            openUrl(newUrl)
        } else {
            Logger.e("BannerWebView - Open window url is empty!!")
        }
    }

    override fun onReceivedRegister() {

        Logger.d("Recieved from JS : Register")
        runaStateListener?.get()?.onRenderState(RenderState.Type.REGISTER, this)
    }

    override fun onReceivedUnfilled() {

        Logger.d("Recieved from JS : Unfilled")
        Logger.info("Received a message : Unfilled")
        if (isDone) return

        viewModel.resetTimeOut()

        // Notify the ad's state to the callback when the ad is unfilled.
        runaStateListener?.get()?.onRenderState(RenderState.Type.UNFILLED, this)

        // An unfilled ad reports both the UNFILLED render state and a Collapsed state.
        runaStateListener?.get()?.handleState(AdErrorState.Collapsed)
    }

    override fun onReceivedExpand() {

        Logger.d("Received from JS : Expand")
        Logger.info("Received a message : Expand")
        if (isDone) return

        /**
         * When the media type isn't video, update the current media type and set the ready state to true.
         */
        if (viewModel.getViewState() != 2) {
            viewModel.setViewState(1)
            isReady = true
            viewModel.resetTimeOut()
            // Notify the ad's state to the callback When the ad's size is expanded.
            runaStateListener?.get()?.onRenderState(RenderState.Type.EXPAND, this)
        }
    }

    override fun onReceivedCollapse() {

        Logger.d("Recieved from JS : Collapse")
        Logger.info("Received a message : Collapse")

        // Don't notify the callback if the ad has timed out
        if (viewModel.isTimeOutFired()) return

        isDone = true

        viewModel.resetTimeOut()

        // Notify the ad's state to the callback when the ad's size is collapsed.
        runaStateListener?.get()?.onRenderState(RenderState.Type.COLLAPSE, this)

        runaStateListener?.get()?.handleState(AdErrorState.RENDERING_ERROR(ErrorDetail(message = "Returns 'collapse' from JS.")))
    }

    override fun onReceivedJSError(message: String) {

        Logger.error("Received from JS : Error")
        Logger.error("Received a message : $message")
    }

    override fun overScrollBy(deltaX: Int, deltaY: Int, scrollX: Int, scrollY: Int, scrollRangeX: Int, scrollRangeY: Int, maxOverScrollX: Int, maxOverScrollY: Int, isTouchEvent: Boolean): Boolean {
        // Skips View.overScrollBy, so scroll changes passed through it are never applied.
        return false
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

        // Every URL is handed to the click callback and never loaded here. An empty URL is
        // dropped.
        val url = request?.url?.toString() ?: ""

        Logger.d("BannerWebView - shouldOverrideUrlLoading()2 --- url : $url")

        // Pass a non-empty url to the click callback.
        if (url.isNotEmpty()) openUrl(url)

        /**
         The url is always handled here, so the WebView does not load it.
         */
        return true
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {

        if (error == null || request == null) return

        val uri = request.url.toString()

        // Only a proxy failure on an ad server URL is reported. All other resource errors are
        // ignored.
        if (uri.indexOf("adserver.example") != -1 && error.description == ERROR__NO_SUPPORTED_PROXIES) {

            /**
             * The ad server can't be reached through a proxy.
             */
            isDone = true
            runaStateListener?.get()?.handleState(Error.NETWORK_ERROR(ErrorDetail(
                    message = "RUNA does not support proxy.")))
        }
    }

    /**
     * Pass the url to the click callback.
     */
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        Logger.d("BannerWebView - shouldOverrideUrlLoading()1 --- url : $url")

        openUrl(url)

        return true
    }

    /**
     * Older callback overload, with the same proxy check as above.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {

        if (description.isNullOrEmpty() || failingUrl.isNullOrEmpty()) return

        if (failingUrl.indexOf("adserver.example") != -1 && description == ERROR__NO_SUPPORTED_PROXIES) {

            isDone = true
            runaStateListener?.get()?.handleState(Error.NETWORK_ERROR(ErrorDetail(
                    message = "RUNA does not support proxy.")))
        }
    }

    /**
     * Set the banner ad callback.
     */
    fun setRunaStateListener(runaCallback: AdEventListener<Bid>?) {
        this.runaStateListener = if (runaCallback != null) WeakReference(runaCallback) else null
    }

    /**
     * Notify the callback that the url was clicked.
     */
    private fun openUrl(url: String) {

        Logger.d("BannerWebView onClick -------------- ")

        runaStateListener?.get()?.onViewClick(this, url)
    }

    /**
     * Load the html with the script tag of the extra JS file put before it.
     */
    fun loadDataWithBaseURL(baseUrl: String?, extraJsFileUrl: String, html: String, mimeType: String?, encoding: String?, historyUrl: String?) {
        // The script tag is placed before the ad HTML, so it comes first in the loaded document.
        val sb = StringBuilder()
                .append(viewModel.buildScriptTag(extraJsFileUrl))
                .append(html)

        Logger.d("BannerWebView - loadDataWithBaseURL() --- $extraJsFileUrl")

        this.loadDataWithBaseURL(baseUrl, sb.toString(), mimeType, encoding, historyUrl)
    }

    fun getMediaType() = viewModel.getViewState()

    fun applyInitialScale(initialAdSize: ViewSizeSpec, originalAdSize: Size) =
            setInitialScale(viewModel.getScaleFactor(initialAdSize, originalAdSize))

    fun attachViewModel(block: () -> BannerWebView2) {
        viewModel = block()
        // 5 * 1000L is 5000 ms. This view is the task, so its run() reports the timeout.
        viewModel.setTimeOutListener(this@BannerWebView, 5 * 1000L)
        setBehaviorListener(viewModel)
    }
}
