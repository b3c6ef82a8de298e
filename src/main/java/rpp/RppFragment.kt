/*
 * A lifecycle-bound view that shows HomeItem entries in a two-column grid and opens an item's URL
 * when it is tapped. Injection runs in init, the layout is inflated in createContentView, the view
 * model is resolved in prepareLayout, and the adapter is attached in onAttachedLifecycle. New data
 * arrives through submitItems. Taps come back from the adapter through ItemClickListener, and each
 * one is both opened and tracked.
 */
package rpp

import analytics2.ItemParam
import analytics2.PageParam
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseLifecycleView
import app.databinding.ContainerListBinding
import app.factory.openUrl
import javax.inject.Inject
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

class RppFragment(context: Context) : BaseLifecycleView(context),
    ItemClickListener {

    lateinit var binding: ContainerListBinding
    lateinit var viewModel: RppViewModel
    @Inject lateinit var factory: ViewModelProvider.Factory
    @Inject lateinit var adapterFactory: AdapterFactory

    /**
     * Built on first access, which comes after init has injected adapterFactory; the adapter keeps
     * this view as its click listener.
     */
    private val rppItemAdapter: RppItemAdapter by lazy {
        adapterFactory.get(this)
    }

    /**
     * Injection must finish before factory or adapterFactory are read.
     */
    init {
        FashionApp.getAppComponent().inject(this)
    }

    override val viewModelFactory: ViewModelProvider.Factory get() = factory

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.rpp_item_widget_view) as ContainerListBinding
        return binding.root
    }

    override fun prepareLayout() {
        // With a positive view id, the view model is stored in the activity's ViewModelProvider
        // under that id, so several such views in one activity each get their own instance.
        viewModel = (if (id > 0) {
            ViewModelProvider(context as FragmentActivity, viewModelFactory)
                    .get(id.toString(), RppViewModel::class.java)
        } else {
            // Without a view id, the view model is built directly through its constructor
            when (context) {
                is Activity ->
                    RppViewModel::class.constructors.first().call((context as Activity).application)
                else ->
                    RppViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
            }
        }) as RppViewModel
    }

    override fun setupViews() {}

    override fun onItemClick(item: HomeItem, position: Int) {
        // Taps on items without a URL are ignored. The tracked position is one-based, so the first
        // item is sent as "1".
        item.itemUrl?.let { url ->
            context?.openUrl(url)
            viewModel.ratSDKManager.trackTargetElement(
                TrackingTarget.RPP_ITEM_TAP,
                SiteSection.APP_TOP_WITH_AB_TEST,
                SourceSection.RBA_TOP_WITH_AB_TEST,
                mapOf(ItemParam.POSITION to (position + 1).toString()),
                mapOf(PageParam.URL to url)
            )
        }
    }

    override fun onAttachedLifecycle(owner: LifecycleOwner) {
        // binding is assigned in createContentView, which must have run before this point.
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = rppItemAdapter
        }
    }

    /**
     * toMutableList hands the adapter a new list, so later changes to the caller's list do not
     * reach it. The runnable, built with suppressScroll false, scrolls the grid back to its first
     * row.
     */
    fun submitItems(info: List<HomeItem>) =
        rppItemAdapter.submitList(info.toMutableList(), ScrollToTopRunnable(false, this))
}
