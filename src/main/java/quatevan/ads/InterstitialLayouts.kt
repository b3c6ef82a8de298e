/*
 * create returns a FrameLayout ready for setContentView: an AdView set from the spot's type, ids,
 * size and properties, with the bid applied to it, plus a close button. The close button only
 * finishes the activity, so the closed callback comes from RunaActivity.onDestroy, and ad clicks
 * go to whichever listener InterstitialAdLoader holds as active.
 */
package quatevan.ads

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.os.bundleOf
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.ErrorState
import com.valvilio.android.ads.runa.InterstitialAdSpotData
import java.io.Serializable

/**
 * The interstitial's screen: the launch of RunaActivity, and its layout (the ad in the middle of
 * the spot's background colour, a close button at the top end).
 */
object InterstitialLayouts {

    fun launchRunaActivity(activity: Activity, vararg extras: Pair<String, Any?>) {
        activity.startActivity(Intent(activity, RunaActivity::class.java).putExtras(bundleOf(*extras)))
    }

    fun create(activity: Activity, spot: InterstitialAdSpotData, bid: Serializable): View {
        val adView = AdView(activity).apply {
            adType = AdSpotType.INTERSTITIAL
            // A blank id or code is skipped, leaving the AdView's own value in place.
            if (spot.adSpotId.isNotBlank()) adSpotId = spot.adSpotId
            if (spot.adSpotCode.isNotBlank()) adSpotCode = spot.adSpotCode
            adViewSize = spot.size
            spot.properties?.let { property = it }
            adStateListener = object : AdStateListener() {
                override fun onClick(adView: View?, state: ErrorState?) {
                    // The listener is read when the click happens, so the click reaches the
                    // listener active at that moment; with none set, the click goes unreported.
                    InterstitialAdLoader.activeAdListener()?.onAdClicked()
                }
            }
        }
        adView.apply(bid)
        val close = ImageButton(activity).apply {
            // A resource of 0 falls back to the platform's close icon.
            setImageResource(spot.closeButtonRes.takeIf { it != 0 } ?: android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener { activity.finish() }
        }
        return FrameLayout(activity).apply {
            setBackgroundColor(spot.backgroundColor)
            addView(adView, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
            addView(close, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.TOP or Gravity.END))
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
    }
}
