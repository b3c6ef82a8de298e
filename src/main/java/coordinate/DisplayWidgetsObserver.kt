package coordinate

import androidx.lifecycle.Observer
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateWidget
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment

/** The widget rows the view model builds (curation, recommendations, filter, outfits) go to the list. */
class DisplayWidgetsObserver(private val fragment: CoordinateFragment) : Observer<List<CoordinateWidget>?> {
    override fun onChanged(value: List<CoordinateWidget>?) {
        fragment.screenAdapter.submitList(value?.toList())
    }
}
