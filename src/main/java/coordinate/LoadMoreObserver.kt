package coordinate

import androidx.lifecycle.Observer
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment

/** The loading row below the list shows while a further page loads. */
class LoadMoreObserver(private val fragment: CoordinateFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        fragment.pagingHelper.setLoadingVisible(value == true)
    }
}
