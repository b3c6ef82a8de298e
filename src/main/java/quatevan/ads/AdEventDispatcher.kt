/*
 * Routes ad events to a wrapped AdListener and logs them on the way. handleState logs each state,
 * then forwards either the response data or the state itself to the listener. onRenderState logs
 * render milestones and notifies view listeners. Click and view-status callbacks reach the
 * listener only when it is an AdViewListener, while a collapse is reported to any listener through
 * onState as AdErrorState.Collapsed.
 */
package quatevan.ads

import android.view.View
import android.webkit.WebView
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.internal.domain.model.RenderState

abstract class AdEventDispatcher<R : Any>(l: AdListener<R>) : AdEventListener<R> {

  private val listener: AdListener<R> = l

  override fun onViewClick(view: View, clickUrl: String) {
    // Listeners that are not view listeners never see clicks.
    if (listener is AdViewListener<*>) {
      listener.onAdClick(view, clickUrl)
    }
  }

  override fun handleState(state: State, response: R?) {
    // An OkState is only logged and is never forwarded to the listener.
    val isQuiet = state is OkState
    // The third logError argument decides whether the message is also sent to Logger.error; some
    // states take it from their isOpen flag, while others fix it to true.
    when (state) {
      is LoadSuccess -> iLog(state.message, true)
      is Error.NETWORK_ERROR -> {
        val e = state.detail
        logError(e?.reason, state.message, true)
      }
      is AdErrorState.TIME_OUT ->
        logError(state.detail?.reason, state.message, state.isOpen)
      is AdErrorState.RENDERING_ERROR ->
        logError(state.detail?.reason, state.message, state.isOpen)
      is AdErrorState.NO_DATA ->
        logError(null, state.message, state.isOpen)
      is AdErrorState.NO_CONTENT ->
        logError(null, "No content.", true)
      is AdErrorState.ADVIEW_ERROR ->
        logError(null, state.message, true)
      is AdErrorState.OTHER ->
        logError(state.detail?.reason, state.message, state.isOpen)
      is AdErrorState.WEBVIEW_ERROR ->
        logError(state.detail?.reason, state.message, state.isOpen)
      is OkState -> iLog(state.message, true)
      else -> {
        // No op.
      }
    }
    // Every state except OkState reaches the listener. A LoadSuccess with a response goes to
    // onData, and a LoadSuccess with a null response is logged and then reported through onState
    // with no data.
    if (!isQuiet) {
      when (state) {
        is LoadSuccess ->
          if (response != null) {
            listener.onData(response)
          } else {
            logError(null, "Received no data", state.isOpen)
            listener.onState(null, state)
          }
        else -> listener.onState(response, state)
      }
    }
  }

  override fun onRenderState(state: RenderState.Type, webView: WebView) {
    // Only an AdViewListener receives status and shown callbacks; any other listener just produces
    // a debug log.
    val detectStateListener = if (listener is AdViewListener<*>) {
      listener
    } else {
      Logger.d("listener is not OnDetectAdStateListener.")
      null
    }
    // REGISTER and PREPARE_VIDEO only choose a banner that is logged after this when. The other
    // handled types log and notify inside their branch and return early, and any remaining type is
    // ignored.
    val s = when (state) {
      RenderState.Type.REGISTER ->
        "\n------------------------------" +
            "\n----- onReceivedRegister -----" +
            "\n------------------------------"
      RenderState.Type.PREPARE_VIDEO ->
        "\n-------------------------------" +
            "\n-------- onPrepareVideo --------" +
            "\n-------------------------------"
      RenderState.Type.LOADED_VIDEO -> {
        iLog(
          "\n-------------------------------" +
              "\n-------- onLoadedVideo --------" +
              "\n-------------------------------",
          false
        )
        detectStateListener?.onStatusChanged(webView, AdViewListener.LoadStatus.LOADED)
        return
      }
      RenderState.Type.EXPAND -> {
        iLog(
          "\n----------------------------" +
              "\n----- onReceivedExpand -----" +
              "\n----------------------------",
          false
        )
        detectStateListener?.onAdShown(webView)
        return
      }
      RenderState.Type.COLLAPSE -> {
        iLog(
          "\n------------------------------" +
              "\n----- onReceivedCollapse -----" +
              "\n------------------------------",
          false
        )
        // Unlike the other render events, the collapse goes to the listener whatever its type.
        listener.onState(null, AdErrorState.Collapsed)
        return
      }
      else -> return
    }
    iLog(s, false)
  }

  /**
   * Every message goes to Logger.d, and informational messages also go to Logger.info.
   */
  private fun iLog(s: String, isInformational: Boolean = false) {
    if (isInformational) {
      Logger.info(s)
    }
    Logger.d(s)
  }

  /**
   * Nothing is logged when both the cause and the message are null; otherwise Logger.e always
   * runs, and Logger.error runs as well when isInformational is true.
   */
  private fun logError(e: Throwable?, s: String?, isInformational: Boolean) {
    if (e == null && s == null) return
    if (isInformational) {
      Logger.error(s, e)
    }
    Logger.e(s, e)
  }

}
