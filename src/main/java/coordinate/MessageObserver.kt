package coordinate

import androidx.lifecycle.Observer
import app.event.Event2
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment

/** A tapped outfit's page (its tracking URL) opens once, in the app's web view. */
class MessageObserver(private val fragment: CoordinateFragment) : Observer<Event2<String>?> {
    override fun onChanged(value: Event2<String>?) {
        value?.getContentIfNotHandled()?.let { url ->
            fragment.appNavigator.openWebUrl(url)
        }
    }
}
