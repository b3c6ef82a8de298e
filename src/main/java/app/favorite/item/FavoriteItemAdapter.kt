/*
 * Shows favorite items in a paged list and picks one of three row holders from each item's stock
 * status. getItemViewType turns the status into an enum ordinal, and onCreateViewHolder inflates
 * the layout for that ordinal. Both bind paths cast the holder to BaseFavoriteItemViewHolder. A
 * full bind passes the item, heart state and enablement to bind, while a bind with payloads
 * refreshes only the heart through updateFavoriteState.
 */
package app.favorite.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PagingListAdapter
import app.itemdetail.StockStatusMapper
import app.databinding.ImageButtonBinding
import app.databinding.ImageButtonBinding2
import app.databinding.ItemDetailBinding2
import app.factory.AppExecutors
import app.provider.ProxyPreferences
import androidx.databinding.DataBindingUtil
import app.R
import ui.webview.base.RakutenUrls as ItemImageUrls

/**
 * ListAdapter to store and display favorite items (ItemSearchResult)
 */
class FavoriteItemAdapter(
    appExecutors: AppExecutors,
    prefs: ProxyPreferences,
    private val actions: FavoriteItemActions
) : PagingListAdapter<ItemSearchResultWithFavoriteUi, RecyclerView.ViewHolder>(appExecutors, FavoriteItemDiffCallback()) {

    /**
     * Read once when the adapter is built, then passed as the third argument of the image URL
     * builder for regular rows.
     */
    private val isFavoriteEnabled: Boolean = prefs.isStagingImageUrlEnabled()

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as ItemSearchResultWithFavoriteUi
        val status = item.itemSearchResult?.let { StockStatusMapper.toStockStatus(it) }
        // Only PARTIAL_FAILURE and SALE_ENDED get their own view types. Every other status falls
        // back to STOCKED's ordinal, and so does a row with no search result. For example,
        // OUT_OF_STOCK still uses the regular layout.
        return when (status) {
            StockStatus.PARTIAL_FAILURE -> StockStatus.PARTIAL_FAILURE.ordinal
            StockStatus.SALE_ENDED -> StockStatus.SALE_ENDED.ordinal
            else -> StockStatus.STOCKED.ordinal // 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tdHolder = holder as BaseFavoriteItemViewHolder
        // The superclass bind runs only while actions.isFavoriteEnabled() is true, but holder.bind
        // below runs on every full bind.
        if (actions.isFavoriteEnabled()) {
            super.onBindViewHolder(holder, position)
        }
        val item = getItem(position) as ItemSearchResultWithFavoriteUi
        tdHolder.bind(item.itemSearchResult, item.isFavorite, item.isEnable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            StockStatus.PARTIAL_FAILURE.ordinal -> {
                FavoriteItemRowHolder(
                    DataBindingUtil.inflate<ImageButtonBinding>(inflater, R.layout.layout_favorite_item_error, parent, false), actions
                )
            }
            StockStatus.SALE_ENDED.ordinal -> {
                FavoriteItemViewHolder2(
                    DataBindingUtil.inflate<ImageButtonBinding2>(inflater, R.layout.layout_favorite_item_out_of_sale, parent, false), actions
                )
            }
            else -> {
                FavoriteRegularViewHolder(
                    DataBindingUtil.inflate<ItemDetailBinding2>(inflater, R.layout.layout_favorite_item_regular, parent, false), actions
                ) { shimiseCode: String?, imageCode: String? ->
                    ItemImageUrls.buildTshopItemUrl(shimiseCode, imageCode, isFavoriteEnabled)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        val tdHolder = holder as BaseFavoriteItemViewHolder
        val item = getItem(position) as ItemSearchResultWithFavoriteUi
        // With payloads the row is not rebound from scratch: after the superclass call, only
        // updateFavoriteState runs on the holder. With no payloads the call falls through to the
        // superclass with the empty list.
        if (payloads.isNotEmpty()) {
            super.onBindViewHolder(holder, position)
            tdHolder.updateFavoriteState(item.isFavorite)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

}
