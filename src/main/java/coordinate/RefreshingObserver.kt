package coordinate

import android.view.View
import androidx.lifecycle.Observer
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment

/**
 * A full reload (resetState) shows the loading caption over the cleared list; when it ends, the caption goes,
 * pull-to-refresh is released and the next reload clears the list again.
 */
class RefreshingObserver(private val fragment: CoordinateFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value != null) fragment.binding.progressIndicator.layout.visibility = if (value) View.VISIBLE else View.GONE
        if (value == false) {
            fragment.binding.lottieRefreshLayout.reset()
            fragment.isRefreshEnabled = false
        }
    }
}
