/*
 * Shows a titled, horizontally scrolling two-row grid of home items for one page type, and reports
 * item taps and action taps. The init block takes its dependencies from the app component, and
 * prepareLayout picks the view model. After that, onAttachedLifecycle sets the title, subtitle and
 * adapter, then adds the recycler to the container. showItems passes each list to whichever
 * adapter the page type selects and rebuilds the price decoration every time. Item taps go through
 * the view model's LiveData to osusumeInterface.openKeyword, and the scroll position is kept
 * across release and reattachment.
 */
package app.addon

import analytics2.ItemParam
import analytics2.PageParam
import analytics2.RatTracker.PageType
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseLifecycleView
import app.click.ClickRouter
import app.databinding.TextPairBinding
import di.AppComponentImpl
import app.event.Event2
import app.history.BrowsingHistoryAdapterFactory
import app.history.HomeItemsHost
import app.home.GridItemDecoration
import app.home.OsusumeNavigator as OsusumeInterface
import app.home.OsusumeNavigator
import app.home.ViewHost
import app.home.callbacks.AddOnPriceCalculator
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

/**
 * The constructor takes extra arguments, so this view cannot be inflated from XML; that is why the
 * lint warning is suppressed.
 */
@SuppressLint("ViewConstructor")
class RecommendationView(
    context: Context,
    private val screenName: PageType,
    osusumeInterface: OsusumeInterface,
    val onSetHomeItemSearchResult: (searchFilter: SearchFilter?) -> Unit,
) : BaseLifecycleView(context), HomeItemListener, ViewHost {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val osusumeInterface: OsusumeNavigator = osusumeInterface

    /**
     * Both resolve relative to binding.root, so they only work after createContentView and while
     * the root sits two levels deep; otherwise the casts throw.
     */
    override val parentViewGroup: ViewGroup get() = binding.root.parent.parent as ViewGroup
    override val rootViewForThis: View get() = binding.root.parent as View
    override val viewModelFactory: ViewModelProvider.Factory
        get() = factory

    /**
     * Built on first access; adapterFactory must already be assigned (init does this), and a null
     * provider result fails in checkNotNull.
     */
    private val homeItemAdapter by lazy {
        val dependency = adapterFactory.provider.get()
        HomeItemAdapterFactory.checkNotNull(1, dependency)
        HomeItemAdapter(dependency, this)
    }
    /**
     * Same lazy pattern for the browsing-history adapter; a null dependency throws
     * NullPointerException on first access.
     */
    private val browsingHistoryAdapter by lazy {
        val dependency = browsingHistoryAdapterFactory.provider.get()
            ?: throw NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 1")
        HomeItemsHost(dependency, this)
    }
    /**
     * Two spans laid out horizontally, so items fill two rows that scroll sideways; this single
     * instance backs every save and restore of scroll state.
     */
    private val itemsLayoutManager by lazy {
        GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
    }

    lateinit var factory: ViewModelProvider.Factory
    lateinit var browsingHistoryAdapterFactory: BrowsingHistoryAdapterFactory
    lateinit var adapterFactory: HomeItemAdapterFactory
    lateinit var viewModel: RecommendationViewModel

    /**
     * Filled by release and consumed once by onAttachedToWindow, which then clears it so a later
     * attach does not restore an old position.
     */
    private var saveScrollState: LinearLayoutManager.SavedState? = null
    private val itemsRecyclerView = RecyclerView(context).apply {
        id = View.generateViewId()
        layoutManager = itemsLayoutManager
        // 24dp converted to pixels
        val padding = (24 * Resources.getSystem().displayMetrics.density).toInt()
        // Bottom padding stays 0; at density 2.75 the other sides get 66 px.
        setPadding(padding, padding, padding, 0)
        // With clipping off, items scroll through the padded area instead of being cut at the
        // padding edge.
        clipToPadding = false
    }
    lateinit var binding: TextPairBinding
    private var itemDecoration: GridItemDecoration? = null

    /**
     * Runs before any lazy adapter is touched, so their factories are ready; the cast ties this
     * view to AppComponentImpl.
     */
    init {
        val component = FashionApp.appComponent as AppComponentImpl
        ratSDKManager = component.ratSDKManagerProvider.get()
        factory = component.viewModelFactoryProvider.get()
        adapterFactory = HomeItemAdapterFactory(component.appExecutorsProvider)
        browsingHistoryAdapterFactory = BrowsingHistoryAdapterFactory(component.appExecutorsProvider)
    }

    /**
     * Removes the previous decoration before adding the new one, so repeated showItems calls do
     * not stack decorations.
     */
    private fun setupItemDecoration(items: List<HomeItem>) {
        itemDecoration?.let { itemsRecyclerView.removeItemDecoration(it) }
        itemDecoration = AddOnPriceCalculator(context).buildPriceSummary(items)
            .also(itemsRecyclerView::addItemDecoration)
    }

    override fun onItemClick(item: HomeItem, position: Int) {
        // An item without a URL is ignored entirely: nothing is tracked and nothing is opened.
        var link = item.itemUrl ?: return
        // Only for browsing history and only when the setting repository reports production, the
        // first string is replaced by the second in the link.
        if (screenName == PageType.BROWSING_HISTORY && viewModel.settingRepository.isProduction()) {
            val staging = "_qa_brandavenue-rpay"
            val production = "_brandavenue"
            link = link.replace(staging, production)
        }
        // Each page type maps to its own tap target; any other type, including browsing history,
        // falls back to the browsing-history target.
        val target = when (screenName) {
            PageType.NEW_ARRIVAL -> TrackingTarget.FAV_NEW_ITEM_TAP
            PageType.SUPER_DEAL -> TrackingTarget.FAV_DEAL_ITEM_TAP
            PageType.COUPON -> TrackingTarget.FAV_COUPON_ITEM_TAP
            else -> TrackingTarget.BROWSING_HISTORY_ITEM_TAP
        }
        // Browsing history sends no IS_FAVORITE entry; other pages send "1" or "0" taken from
        // hasMoreItems.
        val isFavorite = if (screenName == PageType.BROWSING_HISTORY) {
            null
        } else {
            if (viewModel.hasMoreItems) "1" else "0"
        }
        // Position is reported 1-based, e.g. the first item (position 0) is sent as "1".
        val itemParams = mutableMapOf(ItemParam.POSITION to "${position + 1}")
        if (isFavorite != null) {
            itemParams[ItemParam.IS_FAVORITE] = isFavorite
        }
        viewModel.ratSDKManager.trackTargetElement(
            targetElement = target,
            pgnEnum = SiteSection.APP_TOP_WITH_AB_TEST,
            sscEnum = SourceSection.RBA_TOP_WITH_AB_TEST,
            itemParams = itemParams,
            pageParams = mapOf(PageParam.URL to link)
        )
        // Navigation goes through LiveData, so openKeyword runs only while the observing lifecycle
        // owner is active.
        viewModel.itemSearchResult.value = Event2(link)
    }

    override fun release() {
        // Snapshots the scroll position while the view is released; onAttachedToWindow restores
        // it.
        saveScrollState = itemsLayoutManager.onSaveInstanceState() as LinearLayoutManager.SavedState
    }

    override fun onItemActionClick(item: HomeItem, position: Int) {
        // The screen opens only when modelCd is non-null, but tracking below runs either way and,
        // unlike onItemClick, sends no position.
        item.modelCd?.let(osusumeInterface::openScreen)
        val target = when (screenName) {
            PageType.NEW_ARRIVAL -> TrackingTarget.FAV_NEW_FAVORITE_TAP
            PageType.SUPER_DEAL -> TrackingTarget.FAV_DEAL_FAVORITE_TAP
            PageType.COUPON -> TrackingTarget.FAV_COUPON_FAVORITE_TAP
            else -> TrackingTarget.BROWSING_HISTORY_FAVORITE_TAP
        }
        val isFavorite = if (screenName == PageType.BROWSING_HISTORY) {
            null
        } else {
            if (viewModel.hasMoreItems) "1" else "0"
        }
        val itemParams = mutableMapOf<ItemParam, String>()
        if (isFavorite != null) {
            itemParams[ItemParam.IS_FAVORITE] = isFavorite
        }
        viewModel.ratSDKManager.trackTargetElement(
            targetElement = target,
            pgnEnum = SiteSection.APP_TOP_WITH_AB_TEST,
            sscEnum = SourceSection.RBA_TOP_WITH_AB_TEST,
            itemParams = itemParams
        )
    }

    override fun setupViews() {
        // NO-OP
    }

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.home_item_widget_view) as TextPairBinding
        return binding.root
    }

    override fun prepareLayout() {
        // A positive view id gets the model from the activity's ViewModelProvider, keyed by that
        // id, so it is retained and shared under that key; otherwise a fresh, unretained instance
        // is built.
        viewModel = when {
            id > 0 -> {
                // Requires the context to be a FragmentActivity, or the cast throws.
                val factory = ViewModelProvider(context as FragmentActivity, viewModelFactory)
                val key = id.toString()
                factory.get(key, RecommendationViewModel::class.java)
            }
            context is Activity -> {
                // Reflection calls the first constructor with the Application, matching
                // RecommendationViewModel's single constructor.
                val factory = RecommendationViewModel::class.constructors.first()
                val app = (context as Activity).application
                factory.call(app)
            }
            else -> {
                val factory = RecommendationViewModel::class.constructors.first()
                val application = (context as ContextWrapper).applicationContext
                factory.call(application)
            }
        }
    }

    override fun onAttachedLifecycle(owner: LifecycleOwner) {
        // Must be set before the adapter choice below, which reads this flag.
        viewModel.isBrowsingHistory = screenName == PageType.BROWSING_HISTORY
        val (titleRes, subtitleRes) = when (screenName) {
            PageType.NEW_ARRIVAL -> R.string.home_top_new_orrivals_label to R.string.home_top_new_orrivals_desc
            PageType.SUPER_DEAL -> R.string.home_top_super_deals_label to R.string.home_top_new_orrivals_desc
            PageType.COUPON -> R.string.home_top_coupon_label to R.string.home_top_new_orrivals_desc
            else -> R.string.home_top_recently_visited_label to null
        }
        // Browsing history has no subtitle, so it is hidden, although showItems later sets its
        // visibility from hasMoreItems.
        binding.homeItemMoreSubtitle.run {
            if (subtitleRes != null) {
                binding.homeItemMoreSubtitle.setText(subtitleRes)
            } else {
                binding.homeItemMoreSubtitle.visibility = GONE
            }
        }
        binding.title.run {
            setText(titleRes)
            if (screenName == PageType.BROWSING_HISTORY) {
                // Browsing history gets no compound drawables and no click listener on the title.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                setOnClickListener(ClickRouter(13, this@RecommendationView))
            }
        }
        itemsRecyclerView.run {
            adapter = when {
                viewModel.isBrowsingHistory -> browsingHistoryAdapter
                else -> homeItemAdapter.apply {
                    // Hands the current font scale to the item adapter, e.g. 1.3 with large text
                    // enabled.
                    scale = resources.configuration.fontScale
                }
            }
        }
        // The recycler is added on every lifecycle attach; onDetachedFromWindow removes it so it
        // never has two parents.
        binding.container.addView(itemsRecyclerView)

        viewModel.itemSearchResult.observe(owner, ::openKeyword)
    }

    private fun openKeyword(event: Event2<String>) {
        // Forwards the link only when getContentIfNotHandled yields non-null.
        event.getContentIfNotHandled()?.let(osusumeInterface::openKeyword)
    }

    fun showItems(
        items: List<HomeItem>,
        hasMoreItems: Boolean,
        animate: Boolean,
    ) {
        setupItemDecoration(items)
        viewModel.hasMoreItems = hasMoreItems
        binding.homeItemMoreSubtitle.isVisible = hasMoreItems
        val adapter = if (viewModel.isBrowsingHistory) {
            browsingHistoryAdapter
        } else {
            homeItemAdapter
        }
        // The snapshot is taken before submitting; when animate is true, the submitList callback
        // restores it after the new list is applied, so the visible position does not jump.
        val previousScrollState = itemsLayoutManager.onSaveInstanceState()
        adapter.submitList(items) {
            if (animate) {
                val layoutManager = itemsLayoutManager
                layoutManager.onRestoreInstanceState(previousScrollState)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val layoutManager = itemsLayoutManager
        // Restores only a state saved by release, then clears it so the restore happens once.
        saveScrollState?.let {
            layoutManager.onRestoreInstanceState(it)
            saveScrollState = null
        }
    }

    override fun onDetachedFromWindow() {
        // Removing the recycler here lets the next onAttachedLifecycle add it again without a
        // parent conflict.
        binding.container.removeView(itemsRecyclerView)
        super.onDetachedFromWindow()
    }
}
