/*
 * Copies a new checked value into the favorite-shop header, redrawing its single row only when the
 * flag changed and the adapter is visible.
 */
package app.search.result

import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class FavShopVisibilityHandler(private val fragment: SearchResultFragment) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        with(fragment.favShopHeaderAdapter) {
            if (checked != isChecked) {
                checked = isChecked
                if (visible) {
                    notifyItemChanged(0)
                }
            }
        }
    }
}
