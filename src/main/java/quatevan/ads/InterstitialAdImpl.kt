/*
 * Holds a bundle and a serializable payload for one interstitial ad and shows it by launching an
 * activity with both attached. show() first publishes the current listener through
 * InterstitialAdLoader, then starts the activity. If no activity handles the launch, the error is
 * logged and the published listener is cleared.
 */
package quatevan.ads

import android.app.Activity
import android.content.ActivityNotFoundException
import android.os.Bundle
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.InterstitialAd
import com.valvilio.android.ads.runa.InterstitialAdListener
import java.io.Serializable

/**
 * The private constructor means instances come only from create.
 */
internal class InterstitialAdImpl private constructor(
    private val bundle: Bundle,
    private val wrapper: Wrapper<Serializable>
) : InterstitialAd() {

    companion object InterstitialAdFactory {
        fun create(data1: Bundle, data2: Wrapper<Serializable>): InterstitialAd {
            return InterstitialAdImpl(data1, data2)
        }
    }

    private var listener: InterstitialAdListener? = null

    override var interstitialAdListener: InterstitialAdListener?
        get() {
            return listener
        }
        set(value) {
            listener = value
        }

    override fun show(activity: Activity) {
        try {
            // The listener is published before the launch so the launched activity can reach it.
            InterstitialAdLoader.setActiveAdListener(interstitialAdListener)
            InterstitialLayouts.launchRunaActivity(
                activity,
                ":1" to bundle,
                ":2" to wrapper
            )
        } catch (e: ActivityNotFoundException) {
            Logger.e("show", e)
            InterstitialAdLoader.setActiveAdListener(null)
        }
    }
}
