package coordinate

import android.view.View
import androidx.lifecycle.Observer
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment

/** The feed's list shows only while there is something to show. */
class HasWidgetsObserver(private val fragment: CoordinateFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value != null) fragment.binding.recyclerView.visibility = if (value) View.VISIBLE else View.GONE
    }
}
