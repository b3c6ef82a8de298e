/*
 * Observer that copies a Boolean selection state into the favorite-shop header adapter and redraws
 * its row only when the state actually changes.
 */
package app.search.result

import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class FavShopHeaderObserver(private val fragment: SearchResultFragment) :
    (Any?) -> Unit {
    override fun invoke(o1: Any?) {
        // A null value makes this non-null cast throw.
        val it = o1 as Boolean

        val adapter = fragment.favShopHeaderAdapter
        if (adapter.selected != it) {
            adapter.selected = it
            // While the header is hidden, only the flag is stored; the next bind picks it up.
            if (adapter.visible) {
                adapter.notifyItemChanged(0)
            }
        }
    }
}
