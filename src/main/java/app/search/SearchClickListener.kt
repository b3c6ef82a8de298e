package app.search

import android.view.View
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment

/** Click listener for [SearchFragment]; [mode] 0 goes back, any other value opens the shop list. */
class SearchClickListener(private val fragment: SearchFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only mode 0 navigates back; every other value, including negatives, opens the shop list.
        when (mode) {
            MODE_NAVIGATE_BACK -> fragment.handleBack()
            else -> fragment.navigateToShopList()
        }
    }

    companion object {
        const val MODE_NAVIGATE_BACK = 0
    }
}
