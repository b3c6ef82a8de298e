/*
 * Receives JSON render-state messages posted from JavaScript, converts them to RenderState and
 * forwards each known type to one JsMessageListener callback. Empty messages, "undefined" in any
 * case, and messages that fail conversion are logged and dropped, as are unknown types.
 */
package quatevan.ads

import android.webkit.JavascriptInterface
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.runOnUIThread
import com.valvilio.android.ads.runa.common.gson.ConverterUtil
import com.valvilio.android.ads.runa.internal.domain.model.RenderState
import java.util.Locale

internal class JsMessageBridge(private val listener: JsMessageListener) {
    interface JsMessageListener {
        fun onRegister()
        fun onExpand()
        fun onCollapse()
        fun onUnfilled()

        // for video ad
        fun onReceivedVideo()

        fun onLoadedVideo()

        // inform clients about js error
        fun onJSError(message: String?)
    }

    /**
     * Exposed to WebView JavaScript; such calls arrive off the main thread, which is why all but
     * REGISTER are posted through runOnUIThread.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        Logger.d("postMessage from JS : $message")
        // Every failure branch yields null, and the elvis return after the when stops processing,
        // so listener calls only happen for a parsed RenderState.
        val resolved = when {
            message.isEmpty() -> {
                Logger.e("No message from JS.")
                null
            }
            message.uppercase(Locale.getDefault()) == "UNDEFINED" -> {
                Logger.e("No message from JS.")
                null
            }
            else -> {
                try {
                    ConverterUtil.convert(message, RenderState::class.java)
                } catch (e: Exception) {
                    Logger.e("Failed convert JS messsage: $message", e)
                    null
                }
            }
        } ?: return
        // Registration is reported directly; all other events are dispatched on the UI thread
        val action: () -> Unit = when (resolved.type) {
            RenderState.Type.REGISTER -> {
                listener.onRegister()
                return
            }
            RenderState.Type.EXPAND -> listener::onExpand
            RenderState.Type.COLLAPSE -> listener::onCollapse
            RenderState.Type.UNFILLED -> listener::onUnfilled
            RenderState.Type.PREPARE_VIDEO -> listener::onReceivedVideo
            RenderState.Type.LOADED_VIDEO -> listener::onLoadedVideo
            // This is wrapped in a lambda so the parsed message text is passed along when it runs
            // on the UI thread.
            RenderState.Type.JS_ERROR -> { { listener.onJSError(message = resolved.message) } }
            else -> return
        }
        runOnUIThread(action)
    }
}
