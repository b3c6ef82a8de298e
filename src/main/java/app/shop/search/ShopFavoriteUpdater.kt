/*
 * Applies a favourite change event, a shop code and a flag, to the adapter. Each row whose shopCd
 * matches is replaced by a copy with that isFavorite value and redrawn with notifyItemChanged.
 * Null events and null content are ignored.
 */
package app.shop.search

import app.event.Event2
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment

class ShopFavoriteUpdater(private val fragment: ShopListFragment) : Function1<Event2<Pair<String, Boolean>>?, Unit> {
    override fun invoke(event: Event2<Pair<String, Boolean>>?) {
        val pair = event?.content ?: return
        val adapter = fragment.shopAdapter
        adapter.shops.forEachIndexed { index, shop ->
            if (shop.shopCd == pair.first) {
                adapter.shops[index] = adapter.shops[index].copy(isFavorite = pair.second)
                adapter.notifyItemChanged(index)
            }
        }
    }

}
