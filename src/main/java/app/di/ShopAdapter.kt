/*
 * Binds SearchShop items into shop item views and forwards row clicks to the given callback. It
 * also keeps a map from each index string to the view now showing the first shop of that index.
 */
package app.di

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.adapter.DataBindingListAdapter

import app.databinding.ShopItemBinding

import app.factory.AppExecutors

import jp.co.valvilio.fashionAndroid.models.datas.SearchShop

import java.util.LinkedHashMap

class ShopAdapter(appExecutors: AppExecutors, val onItemClick: (SearchShop) -> Unit) : DataBindingListAdapter<Any, ViewDataBinding>(appExecutors, ShopDiffCallback()) {
    val boundViews = LinkedHashMap<String, ShopItemBinding>()
    var currentIndex: String = ""

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val view: ShopItemBinding = ShopItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return view
    }

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        val shopItemBinding = binding as ShopItemBinding
        val shop = item as SearchShop
        shopItemBinding.shop = shop
        shopItemBinding.root.setOnClickListener { onItemClick.invoke(shop) }
        // A recycled view may now show another shop, so any stale keys that point at this view are
        // dropped before it is re-added.
        boundViews.values.removeAll { it === shopItemBinding }
        // Only first shops with a non-empty index are recorded.
        if (shop.isFirst == true) {
            shop.index?.let {
                if (it.isNotEmpty()) {
                    boundViews[it] = shopItemBinding
                }
            }
        }
    }
}
