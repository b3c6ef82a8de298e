package jp.co.valvilio.fashionAndroid.ui.shop

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import di.AppComponentImpl
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop
import shoplist.ShopItemView
import shoplist.ShopViewHolder

class SearchShopAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var shops: MutableList<SearchShop> = mutableListOf()
    var listener: OnShopActionListener? = null

    interface OnShopActionListener {
        fun onFavoriteClick(shop: SearchShop)
        fun onShopClick(shop: SearchShop)
    }

    override fun getItemCount(): Int = shops.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder as ShopViewHolder
        val shop = shops[position]
        val viewModel = cell.shopView.viewModel
        val shopData = MutableLiveData(shop)
        viewModel.shopData = shopData
        shopData.value?.let { data ->
            viewModel.isNotSpecified.value = data.isNotSpecified
            viewModel.isFirst.value = data.isFirst
            viewModel.title.value = data.title
            viewModel.index.value = data.index
            viewModel.shopName.value = data.shopName
            viewModel.isSelected.value = data.isSelected
            viewModel.isInShopList.value = data.isInShopList
            viewModel.isAddMoreFavShopList.value = data.isAddMoreFavShopList
            viewModel.isUserFavorite.value = data.isUserFavorite
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val shopView = ShopItemView(context)

        // Inject the item view's dependencies
        val componentBuilder =
            (FashionApp.appComponentHolder.getAppComponent() as AppComponentImpl).viewComponentBuilder()
        componentBuilder.view = shopView
        val viewComponent = componentBuilder.build()
        val appComponent = viewComponent.appComponent
        shopView.appDependency = appComponent.appDependencyProvider.get()
        shopView.viewModelFactory = appComponent.mainSubcomponentProvider.get()
        shopView.viewDependency = viewComponent.viewDependency()

        shopView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        shopView.setOnItemClickListener(listener)
        return ShopViewHolder(shopView)
    }
}
