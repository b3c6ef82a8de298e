package app.bindingadapter

import com.airbnb.lottie.LottieAnimationView
import jp.co.valvilio.fashionAndroid.models.datas.OpenBrowser

/**
 * Gives a Lottie view its state animations (refresh, complete, idle, loading); the view shows the
 * refresh one, whose progress and playback its owner drives. A zero id leaves the view empty.
 */
fun LottieAnimationView.setAnimationResources(refresh: Int, complete: Int, idle: Int, loading: Int) {
    if (refresh != 0) setAnimation(refresh)
}

/**
 * The app's shared result holders and helpers as its callers name them.
 */
object ResultUtils {
    /**
     * The common setting's list of URLs that open in the browser (OpenBrowserStore keeps the
     * latest): the one value AppConfig holds, which the web screens read.
     */
    var openBrowser: OpenBrowser?
        get() = AppConfig.openBrowser
        set(value) {
            AppConfig.openBrowser = value
        }

    /** True when the item has no secret (member-only) code. */
    @JvmStatic
    fun isSecretCdBlank(secretCd: String?): Boolean = secretCd.isNullOrBlank()

    /** Sends an SDK event to the analytics SDK (its ExternalEvent broadcast), as DiagnosticReporter's reports go. */
    @JvmStatic
    fun reportEvent(context: android.content.Context, data: HashMap<String, Any>, name: String) =
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(
            android.content.Intent("jp.co.valvilio.sdtd.analytics.ExternalEvent").putExtra("event-name", name).putExtra("event-data", data))

    @JvmStatic
    fun setAnimationResources(view: LottieAnimationView, refresh: Int, complete: Int, idle: Int, loading: Int) =
        view.setAnimationResources(refresh, complete, idle, loading)
}
