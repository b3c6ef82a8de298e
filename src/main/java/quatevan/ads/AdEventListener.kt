/*
 * Declares the callbacks an ad pipeline invokes for view clicks, for state changes with an
 * optional typed response, and for render-state changes on a WebView.
 */
package quatevan.ads

import android.view.View
import android.webkit.WebView
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.runa.internal.domain.model.RenderState

interface AdEventListener<R> {

  fun onViewClick(view: View, clickUrl: String)

  fun handleState(
      state: State,
      response: R? = null
  )

  fun onRenderState(state: RenderState.Type, webView: WebView)

}
