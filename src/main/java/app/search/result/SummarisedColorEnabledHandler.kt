/*
 * Enables or disables the favorite switch from a non-null value and leaves it unchanged on null.
 */
package app.search.result

import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/**
 * 同類色サマリー表示切り替えのenabled制御
 */
class SummarisedColorEnabledHandler(private val fragment: SearchResultFragment) :
    (Boolean?) -> Unit {
    override fun invoke(isEnabled: Boolean?) {
        isEnabled?.let {
            fragment.binding.favoriteSwitch.isEnabled = it
        }
    }
}
