package coordinate

import androidx.lifecycle.Observer
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment

/** A page number beyond the first (set when the list is scrolled to its end) loads that page. */
class PageNumberObserver(private val fragment: CoordinateFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        if (value != null && value > 1) {
            fragment.coordinateViewModel.loadCoordinateList(value, fragment.sharedViewModel.filterStateLiveData.value, false)
        }
    }
}
