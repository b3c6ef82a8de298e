/*
 * Shows the user's favourite items as a three-column paged grid, with a header row and a footer
 * around the items and a chip bar for filters. Dependencies are injected in the init block, and
 * bindViews then wires the adapters, the span lookup, the scroll and refresh listeners, and the
 * LiveData observers that hand view-model state to helper observers. A heart tap goes through
 * onFavoriteToggled, which finds the matching row and runs an add or a delete call through
 * viewModel.execute with success, failure and retry-failure handlers. Item, stock-request and cart
 * URLs are posted as events on itemUrlEvent, and pendingFavoriteId carries a string from
 * onErrorMessage into the next page-view tracking call.
 */
package app.favorite.item

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.fashion.models.ItemListDataSearchResModel
import app.databinding.FavoriteListBinding
import app.base.RefreshableFragment
import app.cart.AddToCartViewModel
import app.callbacks.DelegatingCallback
import app.adapter.PagingConcatManager
import app.event.Event2 as Event
import app.deeplink.DeepLinkNavigator
import app.factory.hideAndResetAnimation
import app.factory.showAndPlayAnimation
import app.itemdetail.FavoriteUtils
import app.search.chip.ChipType
import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import app.base.TrackingAction
import analytics2.TrackingTarget
import app.ui.callbacks.ClickDispatcher
import app.ui.listeners.ActionDispatcher
import javax.inject.Inject
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

class FavoriteItemsFragment : RefreshableFragment(), FavoriteItemActions {

    var isInitialTab = false
    var initialQueryText: String? = null

    internal lateinit var binding: FavoriteListBinding
    internal lateinit var favoriteItemHeaderAdapter: ItemCountAdapter
    private lateinit var gridLayoutManager: GridLayoutManager

    @Inject
    lateinit var appNavigator: DeepLinkNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models are built by the injected factory and scoped to this fragment, so the
     * factory must be injected before either property is first read.
     */
    val viewModel: FavoriteItemPageViewModel by viewModels { viewModelFactory }
    private val addToCartViewModel: AddToCartViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var favoriteItemAdapterFactory: FavoriteItemAdapterFactory
    /**
     * The adapter is lazy because it needs the injected factory, and it is built with this
     * fragment as its argument.
     */
    internal val favoriteItemAdapter by lazy { favoriteItemAdapterFactory.create(this) }

    @Inject
    internal lateinit var favoriteItemBottomAdapter: FavoriteItemAdapter2

    val concatAdapter by lazy { PagingConcatManager<ItemSearchResultWithFavoriteUi>() }

    /**
     * Set by onErrorMessage and sent once as the referrer of the next page-view track, after which
     * onInitialize clears it.
     */
    private var pendingFavoriteId: String? = null

    /**
     * Gates the first reload and page-view track in bindViews.
     */
    private var shouldRefresh = true

    private val offsetChangeDispatcher by lazy { AppBarOffsetListener(0x0, this) }

    init {
        // Injection runs at construction, so every @Inject field is set before any lazy property
        // or view-model delegate that reads it.
        FashionApp.appComponent.fragmentComponentBuilder().fragment(this).build().inject(this)
    }

    companion object {
        @JvmStatic
        fun scrollToBottom(view: FavoriteItemsFragment) = with(view.binding) {
            // Stops the refresh layout and hides and resets the loading animation.
            refreshLayout.reset()
            lottieIllustrationView.animationView.hideAndResetAnimation()
        }
    }

    override fun initialize(bData: Bundle?) {
        // onUserVisibilityChanged ignores its flag, so this always requests the next page.
        onUserVisibilityChanged(true)
    }

    override fun onInitialize() {
        viewModel.run {
            val pageType = RatTracker.PageType.FAVORITE_ITEM
            // pendingFavoriteId is passed as the referrer before it is cleared, so a value stored
            // by onErrorMessage is sent with exactly one page-view event.
            ratSDKManager.trackPageWithGender(pageType, referrer = pendingFavoriteId)
        }
        pendingFavoriteId = null
    }

    fun showLoadingState() {
        binding.run {
            // Only the loading animation stays visible; the error view, empty view, list and chip
            // bar are all hidden until the status observer changes them.
            lottieIllustrationView.animationView.showAndPlayAnimation()
            commonErrorView.layout.visibility = View.GONE
            favoriteNoItemView.layout.visibility = View.GONE
            refreshLayout.visibility = View.GONE
            chipBar.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setRootViewVisible(false)
        binding.run {
            // Removing before adding keeps exactly one registration of the listener, however many
            // times the fragment resumes.
            appBarLayout.removeOnOffsetChangedListener(offsetChangeDispatcher)
            appBarLayout.addOnOffsetChangedListener(offsetChangeDispatcher)
        }
    }


    @SuppressLint("CheckResult")
    override fun bindViews() {
        // Uses the same key that bindViews puts in the bundle when it opens the category screen;
        // the listener is tied to the view lifecycle, so it goes away with the view.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "favorite_category_filter", viewLifecycleOwner,
            ActionDispatcher(0x4, this)
        )
        binding.run {
            // With no item animator, changed rows are redrawn in place with no change animation.
            recyclerView.itemAnimator = null

            favoriteItemHeaderAdapter = ItemCountAdapter()

            with(concatAdapter) {
                pagingAdapter = favoriteItemAdapter
                footerAdapter = favoriteItemBottomAdapter
                headerAdapter = favoriteItemHeaderAdapter
            }

            recyclerView.adapter = concatAdapter.buildConcatAdapter()
            // The footer adapter is shown from the start.
            concatAdapter.setFooterVisible(true)

            favoriteItemAdapter.listener = DelegatingCallback(0xc, this@FavoriteItemsFragment)

            gridLayoutManager = GridLayoutManager(requireContext(), 0x3)
            // Header and footer rows span the full width, item rows take one column
            gridLayoutManager.spanSizeLookup = SpanSizeLookupAdapter { position ->
                val headerCount = concatAdapter.headerAdapter?.itemCount ?: 0
                // With 3 columns, one header row and ten items, position 0 spans 3, positions 1 to
                // 10 span 1 each, and position 11, the footer, spans 3.
                if (position >= 0 && position < headerCount) {
                    0x3
                } else {
                    val itemsEnd = headerCount + (concatAdapter.pagingAdapter?.itemCount ?: 0)
                    // Any position outside the items range, including a negative one, falls
                    // through to the full span of 3.
                    if (position < itemsEnd && headerCount <= position) 0x1 else 0x3
                }
            }

            recyclerView.let { view ->
                view.layoutManager = gridLayoutManager
                // The header count is read once here, so later changes to it do not reach the
                // decoration.
                view.addItemDecoration(
                    GridSpacingItemDecoration(
                        concatAdapter.headerAdapter?.itemCount ?: 0x0
                    )
                )
                view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                        with(binding) {
                            // A positive dy means the list moved down; any other scroll, including
                            // dy of zero, counts as not scrolled.
                            val isScrolled =
                                dy > 0x0
                            appBarLayout.visibility =
                                if (isScrolled) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                            (activity as? MainActivity)?.setBottomBarShown(isScrolled, false)
                        }
                    }
                })
            }

            bindRefreshLayout(refreshLayout) {
                // hasNextPage is reset first so that loading starts again, then a page is
                // requested and the page view is tracked again.
                viewModel.hasNextPage = true
                onUserVisibilityChanged(true)
                onInitialize()
            }
            commonErrorView.retryButton.setOnClickListener(ClickDispatcher(0x4, this@FavoriteItemsFragment))

            val statusObserver = FavoriteStatusObserver(this@FavoriteItemsFragment)
            // The cast assumes the items LiveData holds a Resource of a list of rows; null
            // emissions are skipped.
            viewModel.items.observe(viewLifecycleOwner) { resource ->
                @Suppress("UNCHECKED_CAST")
                resource?.let { statusObserver(it as Resource<List<ItemSearchResultWithFavoriteUi>>) }
            }
            viewModel.pageNumber.observe(viewLifecycleOwner, FavoriteHeaderIndexObserver(this@FavoriteItemsFragment))
            viewModel.eventMessage.observe(viewLifecycleOwner, ShowMessageObserver(this@FavoriteItemsFragment))
            addToCartViewModel.cartEvent.observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandled()?.let { (cartUrl, _) -> appNavigator.openWebUrl(cartUrl) }
            }
            addToCartViewModel.errorMessage.observe(viewLifecycleOwner, ShowMessageObserver(this@FavoriteItemsFragment))
            viewModel.filterAlias.observe(viewLifecycleOwner, FavoriteFilterBinder(this@FavoriteItemsFragment))
            viewModel.itemUrlEvent.observe(viewLifecycleOwner, NavigateToUrlObserver(this@FavoriteItemsFragment))
            // The reload runs before the page-view track, and both run only while shouldRefresh is
            // true.
            if (shouldRefresh)
                viewModel.reload()
            if (shouldRefresh)
                onInitialize()

            chipBar.onChipSelectedListener = { chipType ->
                when (chipType) {
                    ChipType.Category -> {
                        // The current category is passed under the same key as the result
                        // listener, so the category screen receives the active selection.
                        with(bundleOf(
                            "search_category_from" to R.id.favorite_category_screen,
                            "favorite_category_filter" to viewModel.filterAlias.value?.category,
                        )) {
                            appNavigator.navigateTo(R.id.favorite_category_screen, this)
                        }
                    }

                    else -> viewModel.setFilterChip(chipType, true)
                }
            }

            chipBar.onChipDeselectedListener = { chipType ->
                when (chipType) {
                    ChipType.Category -> {
                        // Changing the category in place does not notify observers, so the same
                        // filter object is set again on the next line to make the LiveData emit.
                        // If the filter value is null, nothing is cleared and null is set again.
                        viewModel.filter.value?.category = null
                        viewModel.filter.value = viewModel.filter.value
                        // The active-state flag is recomputed after the change, then a page load
                        // is requested with the filter that no longer has a category.
                        viewModel.filterActiveState.value = viewModel.hasActiveFilter()
                        viewModel.loadNextPage()
                    }

                    else -> viewModel.setFilterChip(chipType, false)
                }
            }
        }
    }


    override fun onItemSelected(item: ItemListDataSearchResModel?) {
        viewModel.updateItem(item, false)
    }

    override fun trackFavoriteToggle(itemCode: String?, colorCode: String?, isFukubukuro: Boolean?, isReservation: Boolean?) {
        val url = FavoriteUtils.buildItemUrl(itemCode, colorCode, isFukubukuro, isReservation)
        // A null URL does nothing. Otherwise the tap is tracked only for fukubukuro items, and the
        // URL is posted for NavigateToUrlObserver to open.
        if (url != null) {
            if (isFukubukuro == true) {
                FavoriteUtils.trackFavoriteTap(viewModel.ratSDKManager, url, StockStatus.FUKUBUKURO, 0)
            }
            viewModel.itemUrlEvent.value = Event(url)
        }
    }

    override fun trackItemClick(itemUrl: String?, soldOut: String?) {
        // The stock-request URL is tracked as an out-of-stock tap before it is posted, and a null
        // URL does nothing.
        val url = FavoriteUtils.buildStockRequestUrl(itemUrl, soldOut)
        if (url != null) {
            FavoriteUtils.trackFavoriteTap(viewModel.ratSDKManager, url, StockStatus.OUT_OF_STOCK, 0)
            viewModel.itemUrlEvent.value = Event(url)
        }
    }

    override fun trackCartAdd(itemCode: String?, colorCode: String?, siteCode: String?) {
        viewModel.ratSDKManager.trackTargetElement(
            TrackingTarget.FAVORITE_ITEM_FAV_HEART_ADD,
            SiteSection.FAVORITE_ITEM,
            SourceSection.RBA_FAVORITE
        )
        // With no loaded data the call returns after tracking and no request is made. A null
        // itemCode or colorCode matches only rows whose own code is null.
        val list = viewModel.items.value?.data ?: return
        // Site code "01" matches an item from any site
        val index = list.indexOfFirst { row ->
            val model = row.itemSearchResult
            model?.searchModel?.modelCd == itemCode &&
                model?.searchModel?.productColorCd == colorCode &&
                (model?.searchModel?.siteCd == siteCode || siteCode == "01")
        }
        if (index >= 0) {
            val row = list[index]
            // Runs the add-favourite call. The success handler gets the list, the index and the
            // row found here, and the failure and retry-failure handlers get only the row.
            viewModel.execute(
                TrackingAction.AddFavorite,
                { token -> AddFavoriteItemCoroutine(viewModel, itemCode, colorCode, siteCode).invoke(token) },
                AddFavoriteSuccessHandler(list, index, row, viewModel),
                AddFavoriteFailureHandler(row, viewModel),
                AddFavoriteRetryFailureHandler(row, viewModel)
            )
        }
    }

    override fun trackStockAlert(itemCode: String?, colorCode: String?, siteCode: String?) {
        viewModel.ratSDKManager.trackTargetElement(
            TrackingTarget.FAVORITE_ITEM_FAV_HEART_REMOVE,
            SiteSection.FAVORITE_ITEM,
            SourceSection.RBA_FAVORITE
        )
        // Mirrors trackCartAdd but tracks the heart-remove target and runs the delete call.
        // Without loaded data, or with no matching row, only the tracking event is sent.
        val list = viewModel.items.value?.data ?: return
        // Site code "01" matches an item from any site
        val index = list.indexOfFirst { row ->
            val model = row.itemSearchResult
            model?.searchModel?.modelCd == itemCode &&
                model?.searchModel?.productColorCd == colorCode &&
                (model?.searchModel?.siteCd == siteCode || siteCode == "01")
        }
        if (index >= 0) {
            val row = list[index]
            viewModel.execute(
                TrackingAction.DeleteFavorite,
                { token -> DeleteFavoriteItemCoroutine(viewModel, itemCode, colorCode, siteCode).invoke(token) },
                DeleteFavoriteSuccessHandler(list, index, row, viewModel),
                DeleteFavoriteFailureHandler(row, viewModel),
                DeleteFavoriteRetryFailureHandler(row, viewModel)
            )
        }
    }

    override fun isFavoriteEnabled(): Boolean {
        // Reports whether the view model has more pages to load.
        return viewModel.hasMorePages()
    }

    override fun onErrorMessage(event: String) {
        pendingFavoriteId = event
    }

    override fun onItemLinkClick(itemCode: String?, colorCode: String?) {
        // The callback tracks the cart URL it receives as a stocked-item tap; the two trailing
        // arguments are passed as null.
        addToCartViewModel.addItemToCart(itemCode, colorCode, null, { cartUrl: String ->
            FavoriteUtils.trackFavoriteTap(viewModel.ratSDKManager, cartUrl, StockStatus.STOCKED, 0)
        }, null, null)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_favorite_item_page
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding is lateinit, so any access to it before this assignment throws.
        binding = inflateBinding(inflater, container) as FavoriteListBinding

        return binding.root
    }

    override fun onUserVisibilityChanged(isVisible: Boolean) {
        // The visibility flag is not read, so every call requests the next page.
        viewModel.loadNextPage()
    }

    override fun onFavoriteToggled(item: ItemListDataSearchResModel?, isFavorite: Boolean) {
        val model = item?.searchModel ?: return
        // A favourite row's heart removes it, any other row's heart adds it.
        if (isFavorite) {
            trackStockAlert(model.modelCd, model.productColorCd, model.siteCd)
        } else {
            trackCartAdd(model.modelCd, model.productColorCd, model.siteCd)
        }
    }

    override fun openItemDetail(modelCd: String?, productColorCd: String?, isNational: Boolean, isMemberContents: Boolean) {
        // The URL is always built with fukubukuro and reservation set to false, and nothing is
        // posted when the builder returns null.
        FavoriteUtils.buildItemUrl(modelCd, productColorCd, false, false)?.let { viewModel.itemUrlEvent.value = Event(it) }
    }

    override fun onToggleFavoriteClick(item: ItemListDataSearchResModel, position: Int) {
        // The favourite state is read from the view model's list at the given position. An index
        // out of range, or no data, counts as not favourite, so the tap goes to the add path.
        onFavoriteToggled(item, viewModel.items.value?.data?.getOrNull(position)?.isFavorite == true)
    }
}
