/*
 * Handles the WebView page events of one banner ad spot: console messages, alerts and load errors
 * are logged with the spot ID, and a fixed script is injected whenever a page finishes. A timeout
 * task given to setTimeOutListener is scheduled on each page start and stopped by resetTimeOut,
 * with isTimeOutFired reporting whether it ran. The value passed to setViewState decides whether
 * video visibility observation starts or ends. Helper methods strip async script attributes from
 * HTML and build script tags.
 */
package quatevan.ads

import android.graphics.Bitmap
import android.util.Size
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.core.util.executeJavaScript
import com.valvilio.android.ads.runa.internal.presentation.view.RunaBaseWebView

/**
 * Bannerの画面表示についてのBehaviour Listener
 */
class BannerWebView2(
    private val adSpotId: String,
    videoViewabilityUseCase: ViewabilityObserver<Boolean>,
    timeOutObserver: Timer2 = Timer2.create()
) : RunaBaseWebView.BehaviorListener() {

    /**
     * Both lazy wrappers just return the constructor arguments on first use.
     */
    private val videoViewabilityUseCase by lazy { videoViewabilityUseCase }
    private var timeOutListener: Timer2.Task? = null
    private val timeOutObserver by lazy { timeOutObserver }
    /**
     * Points at the companion's single builder rather than a copy, so every instance injects the
     * same script.
     */
    private var initialLoadJavaScript: StringBuilder = INITIAL_LOAD_JS
    /**
     * Default timeout in milliseconds, replaced by setTimeOutListener.
     */
    private var timeoutMillis = 5000L
    /**
     * Stays -1 until setViewState is called; the video methods act only when it is 2.
     */
    private var viewState: Int = -1

    /**
     * Substring checks: if neither "html" nor "body" appears, the fragment is wrapped in a full
     * document; if both appear, it is returned unchanged; if only one appears, the result is null.
     * E.g. "<div>ad</div>" is wrapped while "<body>ad</body>" gives null. Matching is
     * case-sensitive, so "<HTML>" counts as absent.
     */
    private fun wrapHtml(html: String) = if (html.indexOf("html") == -1 && html.indexOf("body") == -1) {
        "<!DOCTYPE html><head><title>Rakuten Ads</title></head><body>$html</body></html>"
    } else {
        if (-1 < html.indexOf("html") && -1 < html.indexOf("body")) {
            html
        } else {
            null
        }
    }

    fun getViewState(): Int {
        return viewState
    }

    fun removeAsyncAttribute(html: String): String {
        return if (html.isNotEmpty()) {
            var newHTML: String = html
            // Only the exact sequence quote, space, async, closing bracket is rewritten; e.g.
            // <script src="a.js" async> becomes <script src="a.js">, but async="true" or async
            // placed before other attributes stays.
            newHTML = newHTML.replace("\" async>", "\">")
            Logger.d(" After replace : $newHTML")
            newHTML
        } else {
            html
        }
    }

    fun prepareHtml(html: String?): String? {
        // Null and empty input both return null; anything else goes through removeAsyncAttribute.
        return if (html.isNullOrEmpty()) {
            null
        } else {
            val newHtml = html?.let { removeAsyncAttribute(it) }
            newHtml
        }
    }

    /**
     * Scaling Factorを求めます。
     */
    fun getScaleFactor(initialAdSize: ViewSizeSpec, bidAdSize: Size): Int =
        when (initialAdSize) {

            // Every branch gives the same value, so neither argument affects the result; density
            // 2.75 yields 275 after truncation.
            ViewSizeSpec.WrapContent,
            ViewSizeSpec.Fill,
            is ViewSizeSpec.UnsafeCustom,
            is ViewSizeSpec.Custom -> (Env.data.density * 100).toInt()
        }

    /**
     * onPageStarted でスケジュールしたタイムアウトをリセットします。
     */
    fun resetTimeOut() {
        // Stops the timer whether or not its task has already fired.
        timeOutObserver.stop()
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        Logger.d("BannerWebView - onLoadResource() --- url : $url")
    }

    fun buildScriptTag(jsURL: String): String {
        // A blank URL yields an empty string, so no script element is produced.
        return if (!jsURL.isBlank()) {
            "<script src=\"$jsURL\"></script>"
        } else {
            ""
        }
    }

    fun isTimeOutFired(): Boolean {
        return timeOutObserver.isFired()
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?) {
        if(consoleMessage != null) {
            Logger.w(
                "AdSpotId $adSpotId BannerWebView - onConsoleMessage : [${consoleMessage.messageLevel()}] ${consoleMessage.message()}")
            val level = consoleMessage.messageLevel()
            val message = "[Runa Banner Ad $adSpotId] console : ${consoleMessage.lineNumber()}: ${consoleMessage.message()}"
            // WARNING and ERROR map to matching log levels; every other level, including debug and
            // tip, is logged as info.
            when (level) {
                ConsoleMessage.MessageLevel.WARNING -> Logger.warn(message)
                ConsoleMessage.MessageLevel.ERROR -> Logger.error(message)
                else  -> Logger.info(message)

            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // The failing URL and the description are logged separately, each only when present.
        if(failingUrl != null) {
            Logger.e("AdSpotId $adSpotId onReceivedError request : ($errorCode) $failingUrl")
            Logger.error(
                "AdSpotId $adSpotId received error(request) : ($errorCode) url:$failingUrl"
            )
        }
        if(description != null) {
            Logger.e("AdSpotId $adSpotId onReceivedError : ($errorCode) $description")
            Logger.error(
                "AdSpotId $adSpotId received error : ($errorCode) $description"
            )
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // This overload logs URL, error code and description without the spot ID.
        if(request != null) {
            Logger.e("WebView onReceivedError request : ${request.url}")
            Logger.error(
                "WebView received error(request) : ${request.url}"
            )
        }
        if(error != null) {
            Logger.e("WebView onReceivedError : code:${error.errorCode} / ${error.description}")
            Logger.error(
                "WebView received error : code:${error.errorCode} / ${error.description}"
            )
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?
    ) {
        // Status, MIME type and reason phrase come from the response; the redirect flag and URL
        // come from the request.
        if (response != null) {
            Logger.e("AdSpotId $adSpotId onReceivedHttpError() --- : ${response.statusCode}" )
            Logger.e("AdSpotId $adSpotId received http error(response) : (${response.statusCode})/${response.mimeType}/${response.reasonPhrase}")
        }
        if(request != null) {
            Logger.e("AdSpotId $adSpotId onReceivedHttpError() --- : redirect:${request.isRedirect} / url:${request.url}" )
            Logger.error(
                "AdSpotId $adSpotId received http error(request) : isRedirect:${request.isRedirect} / url:${request.url}"
            )
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Logger.d("BannerWebView - onPageFinished() --- url : $url")

        // Runs after every page finish; with a null view nothing is executed.
        val finalSource = initialLoadJavaScript.toString()
        view?.apply {
            executeJavaScript(finalSource)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Logger.d("BannerWebView - onPageStarted() --- $url")
        // No timeout is scheduled unless setTimeOutListener was called before the page starts, and
        // each page start schedules it again with the current timeoutMillis.
        timeOutListener?.also { listener ->
            timeOutObserver.schedule(listener, timeoutMillis)
        }
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?) {
        // Alerts are only logged, together with the spot ID.
        if(message != null) {
            Logger.w("AdSpotId $adSpotId BannerWebView - onJsAlert : $message")
            Logger.warn(
                "AdSpotId $adSpotId JsAlert : $message"
            )
        }
    }

    /**
     * 動画のViewabilityを計測します
     */
    fun checkVideoVisible(tag: String, onVideoVisible: (Boolean) -> Unit) {
        // Observation starts only in view state 2; in any other state the call does nothing and
        // onVideoVisible is not invoked from here.
        if (viewState == 2) {
            videoViewabilityUseCase.startObserve(tag, onVideoVisible)
        }
    }

    /**
     * 動画を一時停止します
     */
    fun pauseVideo() {
        // Ends observation only in view state 2, matching the condition in checkVideoVisible.
        if (viewState == 2) {
            videoViewabilityUseCase.finishObserve()
        }
    }

    /**
     * 現在のViewの状態を設定します
     * @param visibility
     */
    fun setViewState(visibility: Int) {
        viewState = visibility
    }

    /**
     * タイムアウト時のリスナーとタイムアウト時間を設定します
     */
    fun setTimeOutListener(listener: Timer2.Task, timeout: Long) {
        // Takes effect at the next onPageStarted; a timer that is already scheduled keeps its old
        // delay.
        this.timeOutListener = listener
        timeoutMillis = timeout
    }

    /**
     * The script is one string of fixed statements that also clears the link tap highlight colour.
     * Its steps need both head and body to exist, and since the width adjustment runs last, a page
     * without an rdn-ad-main-content element fails only that final statement.
     */
    companion object {
        /**
         * WebView のスケーリング機能を無効にする静的なJavaScriptタグ
         */
        private val INITIAL_LOAD_JS = StringBuilder()
            .append("var meta = document.createElement('meta');")
            .append("meta.setAttribute('name', 'viewport'); meta.setAttribute('content', 'width=device-width, initial-scale=1.0, user-scalable=no');")
            .append("document.getElementsByTagName('head')[0].appendChild(meta);")

            .append("var style = document.createElement('style');")
            .append("style.type = 'text/css';")
            .append("style.innerHTML = ' a { -webkit-tap-highlight-color: rgba(0, 0, 0, 0); }';")
            .append("document.getElementsByTagName('head')[0].appendChild(style);")

        // body margin を 0 に
            .append("document.getElementsByTagName('body')[0].style.margin=0;")

            // rdn-ad-main-content の幅を 99.8% に微調整する
            .append("var div = document.getElementsByClassName('rdn-ad-main-content')[0];")
            .append("div.setAttribute(\"style\", \"width:99.8%;\")")
    }
}
