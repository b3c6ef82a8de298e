/*
 * Shows home curation items in a horizontal two-row grid and hides its container when fewer than
 * six items are bound. bindCuration copies the items, rebuilds the layout manager, decoration and
 * adapter, submits the list together with a scroll task, and marks an impression as pending.
 * trackImpression then sends at most one appear event for each view instance. Item and action
 * clicks go to the constructor callbacks. Dependencies are taken from FashionApp.component() in
 * init, so the component must exist before the view is constructed.
 */
package app.curation

import analytics2.RatTracker
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.addon.HomeItemAdapter
import app.addon.HomeItemListener
import app.addon.ProviderFactory
import app.base.BaseLifecycleView
import app.click.ClickRouter
import app.databinding.ListBaseBinding2
import app.home.callbacks.AddOnPriceCalculator
import app.di2.AppComponent
import app.home.GridItemDecoration
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.HomeCurationItems
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem
import kotlin.properties.Delegates

@SuppressLint("ViewConstructor")
class CurationView(
    context: Context,
    private val onItemClick: (HomeItem, Int) -> Unit,
    val onCurationIndexChanged: (Int) -> Unit,
    private val onItemAction: (HomeItem, Int) -> Unit
) : BaseLifecycleView(context), HomeItemListener {

    lateinit var binding: ListBaseBinding2
    private var itemDecoration: GridItemDecoration? = null
    /**
     * Set by each successful bind and cleared once the impression is sent.
     */
    private var ratPending = false
    /**
     * Once true, later binds never send another impression from this instance.
     */
    private var ratSent = false
    /**
     * Built on first use, which comes after init has set adapterFactory.
     */
    private val curationAdapter: HomeItemAdapter by lazy {
        val dependency = adapterFactory.provider.get()
        ProviderFactory.requireArgument(1, dependency)
        HomeItemAdapter(dependency, this@CurationView)
    }
    /**
     * The same list instance is cleared, refilled and resubmitted on every bind.
     */
    private val curationItems = arrayListOf<HomeItem>()
    /**
     * Reading this before the first successful bind throws IllegalStateException; trackImpression
     * reads it only while ratPending is true, which is set by that same bind.
     */
    var curationIndex by Delegates.notNull<Int>()
    lateinit var factory: ViewModelProvider.Factory
    lateinit var adapterFactory: ProviderFactory

    /**
     * Runs before any property access, so factory and adapterFactory are ready for
     * viewModelFactory and the lazy adapter.
     */
    init {
        val component = FashionApp.component() as AppComponent
        ratSDKManager = component.ratSDKManagerProvider.get()
        factory = component.viewModelFactoryProvider.get()
        adapterFactory = ProviderFactory(component.keywordCacheProvider)
    }

    override val viewModelFactory: ViewModelProvider.Factory
        get() = factory

    override fun prepareLayout() {
    }

    /**
     * The binding stored here must exist before bindCuration, setupCuration or the scroll task
     * touch it.
     */
    override fun createContentView(): View {
        (inflateBinding(R.layout.curation_view) as ListBaseBinding2).apply {
            binding = this
            return root
        }
    }

    override fun setupViews() {
        // empty
    }

    /**
     * Skips the notify call when nothing has been bound yet.
     */
    fun refreshAdapter() {
        if (curationItems.isNotEmpty()) {
            curationAdapter.notifyDataSetChanged()
        }
    }

    fun bindCuration(items: HomeCurationItems, position: Int?, restorePosition: Boolean) {
        val curationItemThreshold = 6
        // For example, 5 items hide the container and leave the earlier content and impression
        // state unchanged.
        if (items.items.size < curationItemThreshold) {
            binding.container.visibility = View.GONE
        } else {
            binding.container.visibility = View.VISIBLE

            binding.titleText.text = items.catchPhrase
            binding.emptyText.text = items.title
            binding.emptyText.setOnClickListener(ClickRouter(12, this))
            curationAdapter.also { adapter ->
                curationItems.clear()
                // The incoming items are copied, so later changes to the caller's list do not
                // reach the adapter.
                curationItems.addAll(ArrayList(items.items))
                setupCuration(curationItems)

                // The task is passed to submitList with the list, so the scroll is handled
                // together with that submission.
                val scrollTask = ScrollToPositionTask(restorePosition, this, position)
                adapter.submitList(curationItems, scrollTask)

                ratPending = true
                curationIndex = items.trackPosition
            }
        }
    }

    private fun setupCuration(items: List<HomeItem>) {
        binding.recyclerView.run {
            // Two spans on a horizontal grid give two rows that scroll sideways.
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            setupItemDecoration(items)
            // The current font scale is copied into the adapter on every bind.
            adapter = curationAdapter.apply {
                scale = resources.configuration.fontScale
            }
            curationAdapter.submitList(curationItems)
        }
    }

    /**
     * The previous decoration is removed first so repeated binds do not stack spacing.
     */
    private fun setupItemDecoration(items: List<HomeItem>) {
        itemDecoration?.also {
            binding.recyclerView.removeItemDecoration(it)
        }
        val decoration = AddOnPriceCalculator(context).buildPriceSummary(items)
        binding.recyclerView.addItemDecoration(decoration)
        itemDecoration = decoration
    }

    /**
     * For example, title "Sale" with curationIndex 2 yields target_ele
     * "curation_Sale_2_item.appear"; the title is read back from emptyText.
     */
    fun trackImpression(gender: String) {
        if (ratPending && !ratSent) {
            val manager = ratSDKManager
            val menuTitle = binding.emptyText.text.toString()
            val index = curationIndex.toString()
            manager.trackAppear(
                    manager.buildDefaultParams(RatTracker.PageType.HOME_TOP,
                            RatTracker.PageType.HOME_TOP).apply {
                        this["target_ele"] = "curation_" + menuTitle + "_" + index + "_item.appear"
                        this["cp"] = hashMapOf("rba_gender" to gender)
                    })
            ratPending = false
            ratSent = true
        }
    }

    override fun onItemClick(item: HomeItem, position: Int) {
        onItemClick.invoke(item, position)
    }

    override fun onItemActionClick(item: HomeItem, position: Int) {
        onItemAction.invoke(item, position)
    }
}
