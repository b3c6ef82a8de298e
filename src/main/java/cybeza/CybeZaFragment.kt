/*
 * Row view for one favorite shop. It inflates its layout, obtains a view model, binds the shop
 * data and selection flag through LiveData observers, and turns taps on the row and on the image
 * into shop click and shop detail callbacks.
 */
package cybeza

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.base.BaseLifecycleView
import app.databinding.ShopSelectBinding
import app.deeplink.DeepLinkNavigator
import jp.co.valvilio.fashionAndroid.R

class CybeZaFragment(context: Context) : BaseLifecycleView(context) {
    lateinit var binding: ShopSelectBinding
    var onItemClickListener: CybeZaAdapter.OnShopClickListener? = null

    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: CybeZaViewModel

    lateinit var appNavigator: DeepLinkNavigator

    override val viewModelFactory: ViewModelProvider.Factory get() {
        return factory
    }

    override fun setupViews() {
        binding.root.setOnClickListener {
            // Taps before any shop is bound, or while no listener is set, are silently ignored.
            viewModel.selectedShop.value?.let { shop -> onItemClickListener?.onShopClick(shop) }
        }
        binding.imageView.setOnClickListener {
            viewModel.selectedShop.value?.let { shop -> onItemClickListener?.onShopDetail(shop) }
        }
    }

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.item_favorite_shop_tab) as ShopSelectBinding
        return binding.root
    }

    override fun prepareLayout() {
        val idValue = id
        // With a positive view id, the model comes from the activity's ViewModelProvider keyed by
        // that id, so it outlives the view and rows sharing an id share one model. Otherwise a
        // new, unretained instance is built by reflection on the single constructor.
        viewModel = if (idValue > 0) {
            ViewModelProvider(context as FragmentActivity, viewModelFactory).get(id.toString(), CybeZaViewModel::class.java)
        } else if (context is Activity) {
            CybeZaViewModel::class.constructors.first().call((context as Activity).application)
        } else {
            val ctor = CybeZaViewModel::class.constructors.first()
            ctor.call((context as ContextWrapper).applicationContext)
        }
    }

    override fun onAttachedLifecycle(owner: LifecycleOwner) {
        viewModel.selectedShopLive.observe(owner) { shop ->
            if (shop != null) {
                binding.setShopData(shop)
            }
        }

        viewModel.loadingLive.observe(owner) { isLoading ->
            if (isLoading != null) {
                binding.setSelectedFlag(isLoading)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
