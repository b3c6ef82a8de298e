/*
 * Shows a paged, filterable two-column grid of coordinate widgets by connecting a view model's
 * LiveData streams to a RecyclerView, and sends tap and list tracking. The initializer pulls
 * dependencies from the app component, createContentView inflates the binding, and bindViews
 * builds the adapter chain, layout and listeners before setupObservers attaches observers and may
 * start the first load. Every load goes through onUserVisibilityChanged, which clears or keeps
 * state depending on the refresh flag, writes a cache timestamp and requests an access token whose
 * callbacks feed the view model. onPause and onResume pass flags through the view model
 * (isLoadingMore, isScreenLoaded, isMember) to decide whether to resend tracking or reload when
 * the screen returns.
 */
package jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen

import analytics2.ItemParam
import analytics2.PageParam
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseGenderFragment
import coordinate.CoordinateSpanSizeLookup
import coordinate.CoordinateViewModel
import coordinate.DisplayWidgetsObserver
import coordinate.EmptyObserver
import coordinate.CoordinateErrorCallback as ErrorCallback
import coordinate.ErrorObserver
import coordinate.FilterDialogLauncher
import coordinate.FilterStateObserver
import coordinate.HasWidgetsObserver
import coordinate.LoadCallback
import coordinate.LoadMoreObserver
import coordinate.LoadingObserver
import coordinate.MessageObserver
import coordinate.PageNumberObserver
import coordinate.PagingScrollListener
import coordinate.RefreshingObserver
import coordinate.ReloadFirstPageAction
import coordinate.ResetFiltersAction
import coordinate.SeeMoreClickListener
import app.databinding.ListBaseBinding
import app.deeplink.DeepLinkNavigator
import di.AppComponentImpl
import app.event.Event2 as Event
import coordinate.filter.CoordinateFilter
import coordinate.filter.CoordinateFilterViewModel
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateType
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateWidget
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import app.main.MainViewModel
import app.ui.listeners.ActionDispatcher
import app.adapter.PagingConcatManager
import app.adapter.PlaceholderAdapter
import app.factory.AppExecutors
import app.factory.resetMarginsForView
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The members assigned in init (preferenceUtils, ratSDKManager and the rest), as well as
 * userGender and isRefreshEnabled, are not declared here, so they are inherited from
 * BaseGenderFragment.
 */
class CoordinateFragment : BaseGenderFragment() {

    /**
     * binding is set in createContentView and the other lateinit fields in bindViews; reading any
     * of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ListBaseBinding
    lateinit var screenAdapter: CoordinateAdapter
    private lateinit var concatAdapter: ConcatAdapter
    lateinit var pagingHelper: PagingConcatManager<CoordinateWidget>

    // Use 'by viewModels()' which handles creation and scoping automatically
    val coordinateViewModel by viewModels<CoordinateViewModel> { factory }

    // Use 'by activityViewModels()' for scoped/shared logic
    val homeViewModel by activityViewModels<MainViewModel>()
    /**
     * Activity-scoped, so the filter state outlives this fragment and is shared with anything else
     * that uses the activity's view model store.
     */
    val sharedViewModel by activityViewModels<CoordinateFilterViewModel>()

    /**
     * Tap handler passed to the adapter; it posts the item URL as a one-shot message event and
     * sends a tap tracking element whose position is 1-based.
     */
    private val clickHandler: (Coordinate, Int, Int?) -> Unit = { coordinate, position, curationIndex ->
        val viewModel = coordinateViewModel
        coordinate.itemUrlWithTracking?.let {
            viewModel.messageLiveData.value = Event(it)
        }
        val type = coordinate.type
        val itemUrl = coordinate.itemUrlWithTracking
        val coordinateId = coordinate.id
        var index = position
        // Additional coordinates are counted from the start of their own section
        if (type == CoordinateType.ADDITIONAL) {
            // Example: an additional coordinate at position 12 with firstAdditionalIndex 10 gives
            // index 2, which is reported as POSITION "3".
            index -= viewModel.firstAdditionalIndex
        }
        val targetElement: String? = when (type) {
            CoordinateType.CURATION -> curationIndex?.let {
                // The target string is used as a format pattern with a 1-based curation number, so
                // curationIndex 0 is formatted as 1; a null curationIndex means no tracking.
                String.format(TrackingTarget.CURATION_COORDINATE_TAP.targetEle, it + 1)
            }
            CoordinateType.RECOMMEND -> TrackingTarget.RECOMMEND_COORDINATE_TAP.targetEle
            CoordinateType.ADDITIONAL -> TrackingTarget.ADDITIONAL_COORDINATE_TAP.targetEle
            else -> null
        }
        if (targetElement != null) {
            // Only CURATION, RECOMMEND and ADDITIONAL taps are tracked; a missing id or URL is
            // sent as an empty string so both keys are always present.
            viewModel.ratSDKManager.trackElement(
                targetElement,
                SiteSection.COORDINATE_LIST,
                SourceSection.RBA_COORDINATE,
                mapOf(
                    ItemParam.POSITION to (index + 1).toString(),
                    ItemParam.COORDINATE_ID to (coordinateId?.toString() ?: "")
                ),
                mapOf(PageParam.URL to (itemUrl ?: ""))
            )
        }
    }

    /**
     * When a horizontal widget row is recycled, the view model stores its inner
     * LinearLayoutManager state keyed by the row's adapter position.
     */
    private val scrollListener = object : CoordinateAdapter.HorizontalWidgetRecycleListener {
        override fun onWidgetRecycled(position: Int, layoutManager: LinearLayoutManager) {
            coordinateViewModel.saveScrollState(position, layoutManager)
        }
    }

    lateinit var appExecutors: AppExecutors

    lateinit var appNavigator: DeepLinkNavigator

    lateinit var factory: ViewModelProvider.Factory

    /**
     * Runs during construction, before any lifecycle callback, so factory is assigned before the
     * lazy coordinateViewModel delegate first reads it.
     */
    init {
        val builder = (FashionApp.appComponent as AppComponentImpl).fragmentComponentBuilder()
        builder.fragment = this
        val fragmentComponent = builder.build()
        val appComponent = fragmentComponent.appComponent
        val preferences: SharedPreferences = appComponent.sharedPreferencesProvider.get()
        preferenceUtils = appComponent.preferenceUtilsProvider.get()
        loginSDKManager = appComponent.loginSDKManagerProvider.get()
        tokenManager = appComponent.tokenManagerProvider.get()
        repository = appComponent.repositoryProvider.get()
        pushSDKManager = appComponent.pushSDKManagerProvider.get()
        ratSDKManager = appComponent.ratSDKManagerProvider.get()
        appExecutors = appComponent.appExecutorsProvider.get()
        appNavigator = fragmentComponent.deepLinkNavigator()
        factory = appComponent.viewModelFactoryProvider.get()
    }

    override fun initialize(savedInstanceState: Bundle?) {}

    /**
     * Sends list tracking with the current filter and consumes the pending tracking path; clearing
     * it keeps the same path from being attached to a later tracking call.
     */
    override fun onInitialize() {
        // The as-cast passes null through but throws ClassCastException if the LiveData holds any
        // other type.
        val filter = sharedViewModel.filterStateLiveData.value as CoordinateFilter?
        val trackingPath = homeViewModel.pendingTrackingPath
        homeViewModel.pendingTrackingPath = null
        coordinateViewModel.sendCoordinateListTracking(filter, trackingPath)
    }

    override fun getLayoutId(): Int = 2131558499

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = inflateBinding(inflater, parent) as ListBaseBinding
        // Binding to the view lifecycle makes the layout's LiveData expressions stop updating once
        // the view is destroyed, while the fragment may still be alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.item = coordinateViewModel

        binding.commonErrorView.layout.resetMarginsForView()
        binding.lottieAnimationView.layout.resetMarginsForView()

        return binding.root
    }

    override fun bindViews() {
        // Each helper object receives this fragment, so adapter actions such as opening the filter
        // dialog, reloading or "see more" call back into it.
        screenAdapter = CoordinateAdapter(
            requireContext(),
            appExecutors,
            clickHandler,
            sharedViewModel,
            FilterDialogLauncher(this@CoordinateFragment),
            ReloadFirstPageAction(this@CoordinateFragment),
            SeeMoreClickListener(this@CoordinateFragment),
            scrollListener
        )

        // Adapter retries reload with false, so the saved gender and the filter are not reset.
        screenAdapter.onRetryListener = { onUserVisibilityChanged(false) }
        // The list's last row asks for the next page (ActionDispatcher's last-item branch).
        screenAdapter.listener = ActionDispatcher(0, this)

        // The footer adapter is appended after the paging adapter in one ConcatAdapter, so footer
        // rows always come after the widget rows.
        pagingHelper = PagingConcatManager()
        pagingHelper.pagingAdapter = screenAdapter
        pagingHelper.footerAdapter = PlaceholderAdapter()
        concatAdapter = pagingHelper.buildConcatAdapter()

        binding.progressIndicator.captionText.text = getString(2132017273)

        val recycler: RecyclerView = binding.recyclerView
        // Two spans per row; CoordinateSpanSizeLookup decides for each position whether an item
        // takes one column or both.
        recycler.layoutManager = GridLayoutManager(recycler.context, 2).apply {
            spanSizeLookup = CoordinateSpanSizeLookup(this@CoordinateFragment)
        }
        recycler.adapter = concatAdapter
        recycler.addOnScrollListener(PagingScrollListener(this@CoordinateFragment))

        binding.commonErrorView.retryButton.setOnClickListener {
            onUserVisibilityChanged(false)
        }

        // Pull-to-refresh runs ResetFiltersAction instead of calling onUserVisibilityChanged
        // directly.
        bindRefreshLayout(binding.lottieRefreshLayout, ResetFiltersAction(this@CoordinateFragment))

        setupObservers()
    }

    private fun setupObservers() {
        // All observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // and do not pile up when bindViews runs again for a new view.
        coordinateViewModel.hasWidgetsLiveData.observe(viewLifecycleOwner, HasWidgetsObserver(this))

        coordinateViewModel.displayWidgets.observe(viewLifecycleOwner, DisplayWidgetsObserver(this))

        coordinateViewModel.loadMoreLiveData.observe(viewLifecycleOwner, LoadMoreObserver(this))

        coordinateViewModel.isRefreshingLiveData.observe(viewLifecycleOwner, RefreshingObserver(this))

        coordinateViewModel.errorLiveData.observe(viewLifecycleOwner, ErrorObserver(this))

        coordinateViewModel.isEmptyLiveData.observe(viewLifecycleOwner, EmptyObserver(this))

        coordinateViewModel.isLoadingLiveData.observe(viewLifecycleOwner, LoadingObserver(this))

        coordinateViewModel.messageLiveData.observe(viewLifecycleOwner, MessageObserver(this))

        sharedViewModel.filterStateLiveData.observe(viewLifecycleOwner, FilterStateObserver(this))

        coordinateViewModel.pageNumberLiveData.observe(viewLifecycleOwner, PageNumberObserver(this))

        //Trigger for the first time
        if (isInActiveState()) {
            // true also resets the gender and the filter; the first load only starts here if the
            // fragment is already active.
            onUserVisibilityChanged(true) // first launch
        }
    }

    /**
     * Returns every list stream to its blank state and marks refreshing, so the observers clear
     * the grid before the new data arrives.
     */
    private fun resetState() {
        coordinateViewModel.errorLiveData.value = null
        coordinateViewModel.loadMoreLiveData.value = false
        coordinateViewModel.isEmptyLiveData.value = false
        coordinateViewModel.isAdditionalLoading = false
        coordinateViewModel.isRefreshingLiveData.value = true
        coordinateViewModel.displayWidgets.value = mutableListOf()
        coordinateViewModel.hasWidgetsLiveData.value = false
    }

    override fun onPause() {
        super.onPause()
        // Marks that the screen was paused; onResume reads this flag to decide whether to resend
        // list tracking.
        coordinateViewModel.isLoadingMore = true

        val coordinateWidgets = coordinateViewModel.coordinateWidgets
        // Clearing appearTracked lets widget appearances be tracked again after the user returns.
        coordinateWidgets?.forEach { widget ->
            widget.appearTracked = false
        }

        val viewModel = coordinateViewModel
        val layoutManagers = screenAdapter.layoutManagers
        // mapValues is used only for its side effect of saving each row's scroll state; the
        // resulting map is discarded.
        layoutManagers.mapValues { (position, layoutManager) ->
            viewModel.saveScrollState(position, layoutManager)
        }
    }

    override fun onResume() {
        super.onResume()

        (activity as? MainActivity)?.setBottomBarShown(homeViewModel.showBottomBar, false)
        (parentFragment as? HomeFragment)?.updateMarginTop(false)

        // Tracking is resent only when the category is not dirty and onPause ran before this
        // resume.
        if (!sharedViewModel.isCategoryDirty) {
            if (coordinateViewModel.isLoadingMore) {
                val viewModel = coordinateViewModel
                val filter = sharedViewModel.filterStateLiveData.value as CoordinateFilter?
                val trackingPath = homeViewModel.pendingTrackingPath
                homeViewModel.pendingTrackingPath = null
                viewModel.sendCoordinateListTracking(filter, trackingPath)

                sharedViewModel.isCategoryDirty = false
            }
        }

        // Reset state
        coordinateViewModel.isLoadingMore = false
        // Both flags are reset on every resume, whichever branch ran above.
        coordinateViewModel.isFirstLoad = true

        // A changed saved gender triggers a full reload that also resets the filter.
        if (isGenderChanged(coordinateViewModel.loadSavedGender())) {
            // Reload from scratch when the saved gender has changed
            onUserVisibilityChanged(true)
        } else {
            val viewModel = coordinateViewModel
            // Example: isMember false while the user is now logged in gives true, so isMember is
            // synced and the list reloads for the new membership.
            val hasLoginStatusChanged = viewModel.isMember != viewModel.loginSDKManager.isLoggedIn()

            if (hasLoginStatusChanged) {
                viewModel.isMember = viewModel.loginSDKManager.isLoggedIn()
            }

            // Reload when the member status changed, or when the screen was not loaded and the cache expired
            if (hasLoginStatusChanged || (!coordinateViewModel.isScreenLoaded && coordinateViewModel.repository.isExpired("key_cache_coordinate"))) {
                // Reloads without resetting the gender or the filter; the expiry branch uses the
                // timestamp written in onUserVisibilityChanged.
                onUserVisibilityChanged(false)
            }
        }

        // Cleared after every resume, so the next resume's expiry check applies unless something
        // sets the flag again in between.
        coordinateViewModel.isScreenLoaded = false
    }

    override fun onFragmentShown() {
        // Posting through the view delays the scroll by 300 ms and queues it behind pending layout
        // work.
        binding.recyclerView.postDelayed({ binding.recyclerView.scrollToPosition(0) }, 300L)
    }

    /**
     * Back finishes the whole host activity instead of popping this fragment.
     */
    override fun handleBack() {
        activity?.finish()
    }

    /**
     * Every reload goes through here; true means a fresh visit, so the saved gender is adopted and
     * the filter is reset to defaults.
     */
    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            val savedGender = coordinateViewModel.loadSavedGender()
            if (savedGender != null) {
                userGender = savedGender
                // Reset the filter when the gender is reloaded
                sharedViewModel.filterState.value = CoordinateFilter()
                sharedViewModel.isFiltered = false
            }
        }

        pagingHelper.setLoadingVisible(false)
        // When the refresh flag is set, the current content is kept; the flag is then consumed, so
        // the next call clears state again.
        if (!isRefreshEnabled) {
            resetState()
        }
        isRefreshEnabled = false

        // Saved horizontal layout managers are dropped because the rows are rebuilt by the new
        // load.
        screenAdapter.layoutManagers.clear()

        val viewModel = coordinateViewModel
        val filter = sharedViewModel.filterStateLiveData.value as CoordinateFilter?
        // Timestamp read by the expiry check in onResume
        viewModel.sharedPreferences.edit {
            putLong(
                "key_cache_coordinate",
                TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis)
            )
        }
        // Without a saved gender, no token request or tracking is sent, although state has already
        // been reset and the timestamp written.
        val savedGender = viewModel.loadSavedGender()
        if (savedGender != null) {
            // The gender code must be numeric text; toInt throws NumberFormatException otherwise.
            val genderCode = savedGender.code.toInt()
            val isLoggedIn = viewModel.loginSDKManager.isLoggedIn()
            // LoadCallback captures the filter, gender code and login state as they are at this
            // moment; ErrorCallback handles a failed token request.
            viewModel.tokenManager.requestAccessToken(
                viewModel.loginSDKManager.isLoggedIn(),
                LoadCallback(viewModel, filter, genderCode, isLoggedIn),
                ErrorCallback(viewModel)
            )
            viewModel.sendCoordinateListTracking(filter, null)
        }

        // Each load trigger also schedules the delayed scroll back to the top.
        onFragmentShown()
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
