/*
 * Hosts a horizontally scrolling list of shop logos under a title, filled from a
 * FashionhomeScreenV4ShopLogoInfo. The init block takes its dependencies from the application
 * component. createContentView inflates the lateinit binding that onAttachedLifecycle and
 * bindShopLogo both use, so it must run before either of them. bindShopLogo keeps the latest
 * contents in items and submits a copy to the lazily built adapter, and onAttachedLifecycle
 * submits that list again on attach. Taps come back through getItemClickAction.
 */
package app.shoplogo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseLifecycleView
import app.databinding.RecyclerListBinding2
import app.di2.AppComponent2
import app.factory.AppExecutors
import app.factory.openUrl
import app.support.AppHelper
import app.ui.callbacks.AppHelpers
import analytics2.ItemParam
import analytics2.PageParam
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV3ShopLogoInfoDataContents
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4ShopLogoInfo
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R

@SuppressLint("ViewConstructor")
class ShopLogoView(context: Context) : BaseLifecycleView(context), ShopLogoClickHandler {

    lateinit var viewModel: ShopLogoViewModel
    lateinit var binding: RecyclerListBinding2
    lateinit var factory: ViewModelProvider.Factory
    lateinit var appExecutors: AppExecutors
    lateinit var adapterFactory: ShopLogoAdapterFactory

    override val viewModelFactory: ViewModelProvider.Factory
        get() = factory

    /**
     * Holds the latest contents from bindShopLogo, so a later attach can fill the adapter again.
     */
    private val items: MutableList<FashionhomeScreenV3ShopLogoInfoDataContents> = ArrayList()

    /**
     * Built on first use, after init has set adapterFactory; it throws NullPointerException if the
     * factory yields no executors.
     */
    private val shopLogoAdapter: ShopLogoAdapter by lazy {
        val executors = adapterFactory.appExecutors.get()
            ?: throw NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 1")
        ShopLogoAdapter(
            executors,
            this
        )
    }

    init {
        // Dependencies come straight from the application component.
        val component = FashionApp.appComponent as AppComponent2
        ratSDKManager = component.ratSDKManagerProvider.get()
        factory = component.viewModelFactoryProvider.get()
        appExecutors = component.appExecutorsProvider.get()
        adapterFactory = ShopLogoAdapterFactory(component.appExecutorsProvider)
    }

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.shop_logo_widget_view) as RecyclerListBinding2
        return binding.root
    }

    override fun setupViews() {
    }

    override fun onAttachedLifecycle(owner: LifecycleOwner) {
        with(binding) {
            listView.apply {
                layoutManager = LinearLayoutManager(
                    this.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                shopLogoAdapter.submitList(items.toList()) // a copy: the differ skips a list it already holds
                adapter = shopLogoAdapter
            }
        }
    }

    override fun prepareLayout() {
        // A positive view id scopes the view model to the FragmentActivity under the id's string
        // key, so views with different ids get separate retained instances. Otherwise a fresh
        // instance is built by reflection from the first constructor and is not retained.
        viewModel = if (id > 0) {
            ViewModelProvider(context as FragmentActivity, viewModelFactory)
                .get(id.toString(), ShopLogoViewModel::class.java)
        } else if (context is Activity) {
            ShopLogoViewModel::class.constructors.first().call((context as Activity).application)
        } else {
            ShopLogoViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
        }
    }

    fun bindShopLogo(shopLogoInfo: FashionhomeScreenV4ShopLogoInfo?, forceUpdate: Boolean) {
        with(binding) {
            // A missing link anywhere in the chain, or an empty title list, sets the text to null.
            titleTextView.text = shopLogoInfo?.data?.title?.firstOrNull()?.value
        }
        // Null contents leave the current list untouched.
        shopLogoInfo?.data?.contents
            ?.let { shopLogoItems ->
                shopLogoAdapter.run {
                    items.clear()
                    items.addAll(shopLogoItems)
                    // The callback runs after the differ commits the new list, so with forceUpdate
                    // the scroll to the start sees the new items.
                    submitList(items.toList()) { if (forceUpdate) binding.listView.scrollToPosition(0) }
                }
            }
    }

    /**
     * A tap on an item without a URL does nothing. Otherwise the URL opens and the tap is tracked
     * with a one-based position: the third logo, at adapter position 2, is sent as "3".
     */
    override fun getItemClickAction(): (FashionhomeScreenV3ShopLogoInfoDataContents, Int) -> Unit =
        { item: FashionhomeScreenV3ShopLogoInfoDataContents, position ->
            // Perform click action
            item.url?.let { url ->
                context?.openUrl(url)
                // Track item click
                viewModel.ratSDKManager.trackTargetElement(
                    TrackingTarget.SHOP_LOGO_BANNER_TAP,
                    SiteSection.APP_TOP_WITH_AB_TEST,
                    SourceSection.RBA_TOP_WITH_AB_TEST,
                    mapOf(ItemParam.POSITION to (position + 1).toString()),
                    AppHelpers.singletonMap(PageParam.URL, url)
                )
            }
        }
}
