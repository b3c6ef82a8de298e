/*
 * Copies each emitted favorite count, null included, into the header adapter, and redraws row 0
 * only when the count differs and the adapter's visible flag is set.
 */
package app.favorite.item

/**
 * on item load header view will change their content
 *
 */
class FavoriteHeaderIndexObserver(private val fragment: FavoriteItemsFragment) :
    (Int?) -> Unit
{
    override fun invoke(value: Int?) {
        val newValue = value
        if (fragment.favoriteItemHeaderAdapter.favoriteCount != newValue) {
            fragment.favoriteItemHeaderAdapter.apply {
                favoriteCount = newValue
                if (visible) notifyItemChanged(0)
            }
        }
    }
}
