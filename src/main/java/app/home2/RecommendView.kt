/*
 * A widget that shows recommended HomeItems in a horizontally scrolling two-row grid and reports
 * taps back to its host. The init block builds the RecyclerView and pulls the tracker, the view
 * model factory and the executors from the application component. createContentView must inflate
 * binding before onAttachedLifecycle adds the RecyclerView to binding.container, and prepareLayout
 * must set viewModel before onTap runs. showItems replaces the data, rebuilds the price decoration
 * and fills the header texts, while scrollState carries the scroll position from release to the
 * next attach.
 */
package app.home2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import app.base.BaseLifecycleView
import app.databinding.ListRowBinding
import app.di2.AppComponent2
import app.home.GridItemDecoration
import app.home.OsusumeNavigator as OsusumeInterface
import app.home.OsusumeNavigator
import app.home.ViewHost
import app.home.callbacks.AddOnPriceCalculator
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

@SuppressLint("ViewConstructor")
class RecommendView(
    context: Context,
    private val screenName: RatTracker.PageType,
    osusumeInterface: OsusumeInterface,
    private val onItemClickListener: (HomeItem, Int, RatTracker.PageType) -> Unit
) : BaseLifecycleView(context), ItemClickListener2, ViewHost {

    private val recyclerView: RecyclerView
    /**
     * spanCount 2 with HORIZONTAL orientation lays items out in two rows that scroll sideways; it
     * is created on first access, which happens in init.
     */
    private val itemsLayoutManager: GridLayoutManager by lazy { GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false) }

    override val viewModelFactory: ViewModelProvider.Factory
        get() = factory

    lateinit var binding: ListRowBinding
    lateinit var adapterFactory: LoginActionCallback
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: RecommendViewModel

    /**
     * Assumes binding.root sits two levels below a ViewGroup; the casts throw otherwise.
     */
    override val parentViewGroup: ViewGroup
        get() = binding.root.parent.parent as ViewGroup

    override val rootViewForThis: View
        get() = binding.root.parent as View

    /**
     * Replaced in full on every showItems call.
     */
    private val items = arrayListOf<HomeItem>()
    private val osusumeListener: OsusumeNavigator = osusumeInterface
    /**
     * Non-null only between a release and the next attach to a window.
     */
    private var scrollState: LinearLayoutManager.SavedState? = null
    private var itemDecoration: GridItemDecoration? = null
    private var trackingItem: RecommendedItemWidgetViewTrackingItem? = null

    /**
     * Built on first access, which needs adapterFactory from init, and throws if the executors
     * provider yields null; passing this gives the adapter its click callbacks.
     */
    private val recommendItemAdapter: RecommendItemAdapter by lazy {
        RecommendItemAdapter(
            adapterFactory.executorsProvider.get()
                ?: throw NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 1"),
            this
        )
    }

    init {
        recyclerView = RecyclerView(context).apply {
            id = View.generateViewId()
            layoutManager = itemsLayoutManager
            // 24dp on start, top and end with none at the bottom, for example 72px at density 3;
            // with clipToPadding false, items scroll through the padding instead of being cut off
            // at it.
            val paddingPx = (24 * Resources.getSystem().displayMetrics.density).toInt()
            setPadding(paddingPx, paddingPx, paddingPx, 0)
            clipToPadding = false
        }
        // Dependencies are taken from the application component
        val appComponent = FashionApp.component() as AppComponent2
        ratSDKManager = appComponent.ratSDKManagerProvider.get()
        factory = appComponent.viewModelFactoryProvider.get()
        // The executors provider is held here and only resolved when the adapter is first built.
        adapterFactory = LoginActionCallback(appComponent.appExecutorsProvider)
    }

    override fun onItemClick(item: HomeItem, position: Int) {
        // Forwards to the constructor lambda and adds the page this widget belongs to.
        onItemClickListener(item, position, screenName)
    }

    override fun release() {
        // GridLayoutManager extends LinearLayoutManager, so its saved state is a
        // LinearLayoutManager.SavedState.
        scrollState = itemsLayoutManager.onSaveInstanceState() as LinearLayoutManager.SavedState
    }

    override fun onTap(item: HomeItem) {
        // A null modelCd skips navigation, but the tracking below still runs.
        item.modelCd?.let {
            osusumeListener.openScreen(it)
        }
        // Reading viewModel throws if prepareLayout has not yet assigned it.
        val model = viewModel
        //タップ処理を分岐させる
        val target = when (screenName) {
            RatTracker.PageType.RECOMMEND_CATEGORY_1 -> {
                TrackingTarget.RECOMMENDED_FAVORITE_CATEGORY_1_TAP
            }
            RatTracker.PageType.RECOMMEND_CATEGORY_2 -> {
                TrackingTarget.RECOMMENDED_FAVORITE_CATEGORY_2_TAP
            }
            RatTracker.PageType.RECOMMEND_SALE -> {
                TrackingTarget.RECOMMENDED_FAVORITE_SALE_TAP
            }
            RatTracker.PageType.RECOMMEND -> {
                TrackingTarget.RECOMMENDED_FAVORITE_DEFAULT_TAP
            }
            else -> {
                null
            }
        }
        if (target != null) {
            model.ratSDKManager.trackTargetElement(
                target,
                SiteSection.APP_TOP_WITH_AB_TEST,
                SourceSection.RBA_TOP_WITH_AB_TEST
            )
        }
    }

    override fun setupViews() {}

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.recommended_item_widget_view) as ListRowBinding
        return binding.root
    }

    override fun prepareLayout() {
        // With a positive view id, the ViewModel is scoped to the hosting FragmentActivity with
        // the id as key, so the same id gets the same instance back, and this branch throws if the
        // context is not a FragmentActivity. Without an id, a new instance is built reflectively
        // from the first constructor on each call.
        viewModel = when {
            id > 0 -> ViewModelProvider((context as FragmentActivity), viewModelFactory)
                .get(id.toString(), RecommendViewModel::class.java)
            context is Activity ->
                RecommendViewModel::class.constructors.first()
                    .call((context as Activity).application)
            else ->
                RecommendViewModel::class.constructors.first()
                    .call((context as ContextWrapper).applicationContext)
        } as RecommendViewModel
    }

    override fun onAttachedLifecycle(owner: LifecycleOwner) {
        // Copied before the adapter is set, so the first binds already use the device font scale.
        recommendItemAdapter.fontScale =
            recyclerView.resources.configuration.fontScale // スケールを設定

        recyclerView.adapter = recommendItemAdapter

        // Paired with the removal in onDetachedFromWindow, so each attach adds the RecyclerView
        // once.
        binding.container.addView(recyclerView)
    }


    fun showItems(items: List<HomeItem>, tracking: RecommendedItemWidgetViewTrackingItem, isDark: Boolean) {
        // The decoration is rebuilt first, so it matches the new list before the diff is applied.
        setupItemDecoration(items)
        recommendItemAdapter.run {
            this@RecommendView.items.clear()
            this@RecommendView.items.addAll(items)
            // The callback runs after the adapter commits the new list; when isDark is true, it
            // saves the layout manager's current state and restores it straight away.
            submitList(items as MutableList<HomeItem>?) {
                // As RecommendationView.showItems does with its animate flag.
                if (isDark) itemsLayoutManager.onRestoreInstanceState(itemsLayoutManager.onSaveInstanceState())
            }
        }
        trackingItem = tracking
        // A null title leaves the subtitle as it was; the key "top_discount_android" selects the
        // fixed discount subtitle, and any other title is inserted into the format string.
        tracking.title?.let {
            when {
                it != "top_discount_android" -> binding.subtitleText.text = context.getString(
                    R.string.recommended_item_widget_subtitle_format, it)

                else -> binding.subtitleText.text = context.getString(
                    R.string.recommended_item_widget_subtitle_discount)
            }
        }
        // The heading shows only on the two category pages and is GONE elsewhere, including
        // RECOMMEND and RECOMMEND_SALE.
        val visible: Int = when (screenName) {
            RatTracker.PageType.RECOMMEND_CATEGORY_1,
            RatTracker.PageType.RECOMMEND_CATEGORY_2, -> View.VISIBLE
            else -> View.GONE
        }
        binding.titleText.text = context.getString(R.string.recommended_item_widget_title)
        binding.titleText.visibility = visible
    }

    private fun setupItemDecoration(items: List<HomeItem>) {
        // Removing the previous decoration first keeps only one attached; otherwise each showItems
        // call would stack another decoration's offsets.
        val currentDecoration = itemDecoration
        if (currentDecoration != null) recyclerView.removeItemDecoration(currentDecoration)
        val addOnPriceCalculator = AddOnPriceCalculator(context)
        val newDecoration = addOnPriceCalculator.buildPriceSummary(items)
        recyclerView.addItemDecoration(newDecoration)
        itemDecoration = newDecoration
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restored once and then cleared, so later attaches without a release keep the live
        // position.
        scrollState?.let {
            itemsLayoutManager.onRestoreInstanceState(it)
            scrollState = null
        }
    }

    override fun onDetachedFromWindow() {
        // Removed before super so that the next onAttachedLifecycle can add it to the container
        // again; addView refuses a child that still has a parent.
        binding.container.removeView(recyclerView)
        super.onDetachedFromWindow()
    }
}
