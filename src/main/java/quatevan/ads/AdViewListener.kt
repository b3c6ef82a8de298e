/*
 * Extends AdListener with view-level callbacks for load status, display and clicks, where a click
 * may carry an extra of type R.
 */
package quatevan.ads

import android.view.View

interface AdViewListener<R> : AdListener<R> {

    // ステート変化を通知
    fun onStatusChanged(view: View, status: LoadStatus)

    fun onAdShown(view: View)

    fun onAdClick(view: View, url: String, extra: R? = null)

    enum class LoadStatus {
        LOADED,
    }
}
