package app.ui.click

import android.view.KeyEvent
import android.view.View
import app.factory.openUrl
import analytics2.PageParam
import analytics2.TrackingTarget
import jp.co.valvilio.fashionAndroid.models.datas.EvnerenModelItem
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

/**
 * The Evneren banner's tap: target is the MainActivity, data the EvnerenModelItem (the Braze views'
 * merged lambdas, kinds 0 and 1, are left to the Braze library). A mismatched pair throws
 * ClassCastException on click.
 */
internal class ClickHandler(private val target: KeyEvent.Callback, private val data: Any, private val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            else -> {
                val activity: MainActivity = target as MainActivity
                val evnerenModelItem: EvnerenModelItem = data as EvnerenModelItem
                activity.openUrl(evnerenModelItem.url)
                // The tap is tracked after opening the page, with the same url as param.
                activity.viewModel.ratSDKManager.trackTargetElement(
                    TrackingTarget.EVNEREN_BANNER_TAP,
                    pageParams = mapOf(PageParam.URL to evnerenModelItem.url)
                )
            }
        }
    }
}
