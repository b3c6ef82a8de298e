package coordinate

import android.view.View
import androidx.lifecycle.Observer
import app.support.AppHelper
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment

/** A failed screen load shows the error view with its retry button in place of the list; null hides it. */
class ErrorObserver(private val fragment: CoordinateFragment) : Observer<Throwable?> {
    override fun onChanged(value: Throwable?) {
        val errorView = fragment.binding.commonErrorView.layout
        if (value == null) {
            errorView.visibility = View.GONE
        } else {
            errorView.visibility = View.VISIBLE
            AppHelper.showThrowableError(fragment.context, errorView, value)
        }
    }
}
