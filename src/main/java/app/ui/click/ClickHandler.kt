package app.ui.click

import android.view.KeyEvent
import android.view.View
import app.factory.openUrl
import analytics2.PageParam
import analytics2.TrackingTarget
import com.braze.models.cards.CaptionedImageCard
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.braze.ui.widget.CaptionedImageCardView
import jp.co.valvilio.fashionAndroid.models.datas.EvnerenModelItem
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

/**
 * kind picks the casts: 0 expects InAppMessageFullView with a View, 1 CaptionedImageCardView with
 * CaptionedImageCard, any other value MainActivity with EvnerenModelItem. A mismatched pair throws
 * ClassCastException on click.
 */
internal class ClickHandler(private val target: KeyEvent.Callback, private val data: Any, private val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> InAppMessageFullView.c(target as InAppMessageFullView, data as View, v)
            1 -> CaptionedImageCardView.c(target as CaptionedImageCardView, data as CaptionedImageCard, v)
            else -> {
                val activity: MainActivity = target as MainActivity
                val evnerenModelItem: EvnerenModelItem = data as EvnerenModelItem
                activity.openUrl(evnerenModelItem.url)
                // The tap is tracked after opening the page, with the same url as param.
                activity.ratSDKManager.trackEvent(
                    TrackingTarget.EVNEREN_BANNER_TAP,
                    params = mapOf(PageParam.URL to evnerenModelItem.url)
                )
            }
        }
    }
}
