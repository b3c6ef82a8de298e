/*
 * Shows the favorite switch for true and removes it from layout with GONE for false. A null value
 * leaves visibility unchanged.
 */
package app.search.result

import android.view.View
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/**
 * 同類色サマリー表示切り替えのvisibility操作を制御
 */
class SummarisedColorVisibilityHandler(private val fragment: SearchResultFragment) :
    (Boolean?) -> Unit {
    override fun invoke(isVisible: Boolean?) {
        isVisible?.let {
            fragment.binding.favoriteSwitch.visibility =
                if (it) View.VISIBLE
                else View.GONE
        }
    }
}
