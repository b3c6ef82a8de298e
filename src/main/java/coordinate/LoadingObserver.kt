package coordinate

import androidx.lifecycle.Observer
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

/** Set by the list's scroll listener: scrolling down hides the main screen's bottom bar, up shows it. */
class LoadingObserver(private val fragment: CoordinateFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value != null) (fragment.activity as? MainActivity)?.setBottomBarShown(value)
    }
}
