/*
 * Sets the favorite switch to a non-null value with its listener detached, so the change made in
 * code doesn't fire the fragment's checked-change listener. A null value is ignored.
 */
package app.search.result

import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class FavoriteSwitchHandler(private val fragment: SearchResultFragment) : (Boolean?) -> Unit {

    override fun invoke(isFavorite: Boolean?) {
        isFavorite?.let {
            fragment.binding.favoriteSwitch.apply {
                setOnCheckedChangeListener(null)
                isChecked = it
                setOnCheckedChangeListener(fragment.onCheckedChangeListener)
            }
        }
    }
}
