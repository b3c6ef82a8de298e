/*
 * Adapter for the favorite-shop list. Each created row is a CybeZaFragment whose ratSDKManager,
 * factory and appNavigator come from a freshly built subcomponent, and whose click listener is
 * copied from listener2 at creation time. Binding never touches views; it only pushes the item's
 * shop and disabled flag into that row's view model.
 */
package cybeza

import app.adapter.PagingListAdapter
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponent2
import app.factory.AppExecutors
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop

/**
 * Each row is its own CybeZaFragment with its own view model. Binding writes the item into
 * that model, and the row's observers update the view.
 */
class CybeZaAdapter(
        appExecutors: AppExecutors,
        private val context: Context
) : PagingListAdapter<CybeZaItemUiState, RecyclerView.ViewHolder>(appExecutors, object : DiffUtil.ItemCallback<CybeZaItemUiState>() {
    override fun areContentsTheSame(oldItem: CybeZaItemUiState, newItem: CybeZaItemUiState): Boolean = oldItem == newItem

    /**
     * Identity includes the disabled flag, so toggling isInteractionDisabled makes DiffUtil treat
     * the row as removed and re-added rather than changed.
     */
    override fun areItemsTheSame(oldItem: CybeZaItemUiState, newItem: CybeZaItemUiState): Boolean =
            oldItem.searchShop.shopCd == newItem.searchShop.shopCd && oldItem.isInteractionDisabled == newItem.isInteractionDisabled
}) {
    // This is read only in onCreateViewHolder, so assign it before rows are created; rows already
    // built keep the listener they were given.
    var listener2: OnShopClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as CybeZaViewHolder).apply {
            fragment.viewModel.apply {
                selectedShop.value = item.searchShop
                loading.value = item.isInteractionDisabled
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CybeZaViewHolder(CybeZaFragment(context).also {
            // Injects the view's dependencies through the subcomponent
            val builder = (FashionApp.appComponent as AppComponent2).createMypageSubcomponent()
            builder.fragmentRef = it
            builder.build().apply {
                it.ratSDKManager = component.RATSDKManagerField.get()
                it.factory = component.viewModelFactory.get()
                it.appNavigator = appNavigator()
            }
            // The row takes the full width and a height from its content, so each row sizes to its
            // inflated layout.
            it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.onItemClickListener = listener2
        })
    }

    interface OnShopClickListener {
        fun onShopClick(cybeZa: SearchShop)
        fun onShopDetail(cybeZa: SearchShop)
    }
}
