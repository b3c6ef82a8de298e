package relay

import android.view.View
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment

/** Click listener of the search top's rows; [kind] picks the action on [target]. */
class ClickRelay(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            22 -> (target as SearchFragment).navigateToBrandList()
        }
    }
}
