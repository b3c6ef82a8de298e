/*
 * Shows a list of SearchShop rows, each drawn by a ShopItemView whose own view model is filled
 * from the shop on every bind. Each view gets its view-model factory and the shared click listener
 * when it is created. Binding then copies the shop's fields into that view model's LiveData
 * values.
 */
package jp.co.valvilio.fashionAndroid.ui.shop

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import di.AppComponentImpl
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop
import shoplist.ShopListFragment2 as ShopItemView
import shoplist.ShopViewHolder

class SearchShopAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var shops: MutableList<SearchShop> = mutableListOf()
    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created; views already
     * built keep whatever listener they were given.
     */
    var listener: OnShopActionListener? = null

    interface OnShopActionListener {
        fun onFavoriteClick(shop: SearchShop)
        fun onShopClick(shop: SearchShop)
    }

    override fun getItemCount(): Int = shops.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder as ShopViewHolder
        val shop = shops[position]
        val viewModel = cell.fragment.viewModel
        // A fresh LiveData is made on each bind and already holds this shop, so the let below
        // always runs.
        val shopData = MutableLiveData(shop)
        viewModel.shop = shopData
        shopData.value?.let { data ->
            viewModel.showFavoriteIcon.value = data.isNotSpecified
            viewModel.showSearchIndex.value = data.isFirst
            viewModel.statusText.value = data.title
            viewModel.searchIndexText.value = data.index
            viewModel.shopName.value = data.shopName
            viewModel.favoriteState.value = data.isSelected
            viewModel.showArrow.value = data.isChecked == true || data.isSelected != true // the add-favourite list's rows keep their heart
            viewModel.showCheck.value = data.isSelected == true
            // Null flags count as false, and either flag being true shows the favourite state.
            viewModel.isFavorite.value = data.isFavorite == true || data.isUserFavorite == true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val shopView = ShopItemView(context)

        // Inject the item view's dependencies
        shopView.factory = (FashionApp.appComponent as AppComponentImpl).viewModelFactoryProvider.get()

        shopView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        shopView.onItemClickListener = listener
        return ShopViewHolder(shopView)
    }
}
