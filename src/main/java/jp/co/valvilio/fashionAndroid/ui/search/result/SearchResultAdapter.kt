/*
 * RecyclerView adapter for search results: each row is a SearchResultItemView wrapped in a
 * ShopViewHolder, and binding pushes the item and its position into the holder's adapter.
 */
package jp.co.valvilio.fashionAndroid.ui.search.result

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemListAdapter
import app.search.result.ShopViewHolder
import jp.co.valvilio.fashionAndroid.models.datas.SearchItem

class SearchResultAdapter(
    private val context: Context,
    private val spanCount: Int
) : ItemListAdapter<SearchItem, RecyclerView.ViewHolder>() {
    /**
     * Copied into each view only when it is created, so assign it before the first views are made;
     * later changes do not reach existing views.
     */
    var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onTagClick(position: Int, str: String)

        fun onItemClick(searchItemView: SearchResultItemView, searchItem: SearchItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = SearchResultItemView(context, spanCount)
        layout.onItemClickListener = itemClickListener
        return ShopViewHolder(layout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val shopViewHolder = holder as ShopViewHolder
        super.onBindViewHolder(shopViewHolder, position)
        val shop = items[position] as SearchItem
        // A fresh LiveData is built on every bind, so a recycled row shows the item now at this
        // position.
        shopViewHolder.adapter.searchItem = MutableLiveData(shop)
        shopViewHolder.adapter.clickIndex = position
    }
}
