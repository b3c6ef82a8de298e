package coordinate

import androidx.lifecycle.Observer
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment

/** When a reload ends, pull-to-refresh is released and the next reload clears the list again. */
class RefreshingObserver(private val fragment: CoordinateFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == false) {
            fragment.binding.lottieRefreshLayout.reset()
            fragment.isRefreshEnabled = false
        }
    }
}
