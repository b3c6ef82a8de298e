package coordinate

import android.view.View
import androidx.lifecycle.Observer
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment

/** With no outfit in the list, the empty illustration shows. */
class EmptyObserver(private val fragment: CoordinateFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value != null) fragment.binding.lottieAnimationView.layout.visibility = if (value) View.VISIBLE else View.GONE
    }
}
