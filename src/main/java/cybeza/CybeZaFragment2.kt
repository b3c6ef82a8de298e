/*
 * Shows a paged list of shops as one page of a parent favorites screen, driven by
 * CybeZaPageViewModel. The init block pulls every dependency from the app component before any
 * lifecycle call runs. bindViews builds a concat adapter (header, shop list, footer) and observes
 * the view model's LiveData. Each status posted to shopsResourceEvents goes first through
 * applyViewState, which sets the error, empty and content views, and then through a branch that
 * changes the header and the list. A load starts in onUserVisibilityChanged; a pull-to-refresh
 * sets viewModel.isLoading first, so the current list stays on screen during the reload.
 */
package cybeza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BindingFooterAdapter
import app.adapter.PagingConcatManager
import analytics2.RatTracker
import app.base.RefreshableFragment
import app.base.TrackingAction
import app.click.ClickRouter
import app.constants.LoadState
import app.databinding.ListScreenBinding
import app.deeplink.DeepLinkNavigator
import app.di2.AppComponent2
import app.factory.AppExecutors
import app.factory.hideAndResetAnimation
import app.factory.showAndPlayAnimation
import app.favorite.item.ClickHandler
import app.search.SearchFilterViewModel
import app.support.AppHelper
import com.valvilio.ecma.openapi.fashion.models.CybeZaScreenResponse
import com.google.android.material.snackbar.Snackbar
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.ui.favoritepage.FavoriteFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

class CybeZaFragment2 : RefreshableFragment() {
    var isInitialTab = false
    var initialQueryText: String? = null

    companion object {
        private const val INITIAL_VALUE = 0
    }

    private lateinit var binding: ListScreenBinding
    internal lateinit var favShopAdapter: CybeZaAdapter
    internal lateinit var cybeZaHeaderAdapter: CybeZaHeaderAdapter
    private lateinit var fakeBottomAdapter: BindingFooterAdapter
    private lateinit var pagingHelper: PagingConcatManager<CybeZaItemUiState>
    internal var snackbar: Snackbar? = null
    /**
     * Only read at the end of bindViews: when true, page tracking fires as soon as the views are
     * bound.
     */
    private var refreshPending = false
    /**
     * Value passed to the next trackPageWithGender call. onErrorMessage sets it, and onInitialize
     * clears it after use, so each value is sent once.
     */
    private var pendingShopId: String? = null
    internal var snackbarCallback: SnackbarCallback? = null
    /**
     * Lazily created on first access with the factory assigned in init, which has always run by
     * the time a lifecycle method reads viewModel.
     */
    internal val viewModel: CybeZaPageViewModel by viewModels { factory }
    /**
     * Activity-scoped, so the filter it holds is shared with other fragments of the same activity.
     */
    internal val filterViewModel: SearchFilterViewModel by activityViewModels()
    private lateinit var factory: ViewModelProvider.Factory
    private lateinit var appExecutors: AppExecutors
    private lateinit var appNavigator: DeepLinkNavigator

    /**
     * Runs at construction, before the fragment is attached. The names assigned without a local
     * declaration, such as loginSDKManager and repository, are properties of the base fragment.
     */
    init {
        val component = (FashionApp.getAppComponent() as AppComponent2)
            .activityComponentBuilder()
            .fragment(this)
            .build()
        val graph = component.appGraph
        // the provider is resolved, but the instance is not kept
        graph.preferenceUtils.get()
        loginSDKManager = graph.loginSDKManager.get()
        tokenManager = graph.tokenManager.get()
        repository = graph.repository.get()
        pushSDKManager = graph.pushSdkManager.get()
        ratSDKManager = graph.ratSDKManager.get()
        factory = graph.mainSubcomponentProvider.get()
        appExecutors = graph.keywordCache.get()
        appNavigator = component.deepLinkNavigator()
    }

    /**
     * Copies the activity's current filter into the view model once. Later changes flow the other
     * way, through the filterUpdates observer in bindViews.
     */
    override fun initialize(extras: Bundle?) {
        viewModel.searchFilter = filterViewModel.searchFilterLiveData.getValue()
    }

    /**
     * Called from pull-to-refresh and from bindViews when refreshPending is set. After the first
     * call, later calls send null unless onErrorMessage stored a new value in between.
     */
    override fun onInitialize() {
        viewModel.ratSDKManager.trackPageWithGender(RatTracker.PageType.FAVORITE_SHOP, null, pendingShopId)
        pendingShopId = null
    }

    override fun onErrorMessage(message: String) {
        pendingShopId = message
    }

    /**
     * For example, LOADING during a pull-to-refresh (isLoading true) keeps the refresh layout
     * visible, while LOADING on a first load hides it and leaves the screen to showLoading.
     */
    private fun applyViewState(viewState: LoadState?) {
        binding.commonErrorView.layout.setVisibility(if (viewState === LoadState.ERROR) android.view.View.VISIBLE else android.view.View.GONE)
        binding.emptyResultView.root.setVisibility(if (viewState === LoadState.EMPTY) android.view.View.VISIBLE else android.view.View.GONE)
        binding.lottieRefreshLayout.setVisibility(
            if (viewState === LoadState.SUCCESS || (viewState === LoadState.LOADING && viewModel.isLoading)) android.view.View.VISIBLE
            else android.view.View.GONE
        )
        // The add-more button follows the latest stored status, not the viewState argument. It
        // shows only for SUCCESS or EMPTY, and a null value hides it.
        val resourceState = viewModel.shopsResourceEvents.getValue()
        val status = if (resourceState != null) resourceState.status else null
        val isContentState = status === LoadState.SUCCESS || status === LoadState.EMPTY
        if (isContentState) {
            showMainNav()
        } else {
            hideMainNav()
        }
        // Every settled state (SUCCESS, EMPTY, ERROR or null) stops the refresh spinner and the
        // full-screen animation and brings back the footer that showLoading hid.
        if (viewState !== LoadState.LOADING) {
            binding.lottieRefreshLayout.reset()
            binding.lottieAnimationView.animationView.hideAndResetAnimation()
            pagingHelper.setFooterVisible(true)
        }
    }

    /**
     * Does nothing when the host activity is not a MainActivity.
     */
    internal fun hideMainNav() {
        val activity = activity
        val mainActivity = if (activity is MainActivity) activity else null
        if (mainActivity != null) {
            mainActivity.setFavShopAddMoreVisible(false)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the refresh layout's space while the animation plays. Only
     * reached from the LOADING branch, when there is no data and no pull-to-refresh.
     */
    private fun showLoading() {
        binding.commonErrorView.layout.setVisibility(android.view.View.GONE)
        binding.emptyResultView.root.setVisibility(android.view.View.GONE)
        binding.lottieRefreshLayout.setVisibility(android.view.View.INVISIBLE)
        binding.lottieAnimationView.animationView.showAndPlayAnimation()
        pagingHelper.setHeaderVisible(false)
        pagingHelper.setFooterVisible(false)
    }

    internal fun showMainNav() {
        // The parent must be a FavoriteFragment or null; any other parent type makes this cast
        // throw. The button appears only while the parent's currentPage is 1.
        val parent = getParentFragment() as FavoriteFragment?
        if (parent == null || parent.currentPage != 1) {
            return
        }
        val activity = activity
        val mainActivity = if (activity is MainActivity) activity else null
        if (mainActivity != null) {
            mainActivity.setFavShopAddMoreVisible(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaches the snackbar callback so a snackbar still on screen does not call back into
        // this fragment while it is paused. The add-more button is hidden because this page is no
        // longer in front.
        val activeSnackbar = snackbar
        val callback = snackbarCallback
        if (activeSnackbar != null && callback != null) {
            activeSnackbar.removeCallback(callback)
        }
        hideMainNav()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the last status, because onPause hid the activity's button. When nothing has
        // been posted yet, there is nothing to restore.
        val resourceState = viewModel.shopsResourceEvents.getValue()
        val status = if (resourceState != null) resourceState.status else null
        if (status != null) {
            applyViewState(status)
        }
    }

    /**
     * Observers are registered only after pagingHelper exists, because applyViewState calls it on
     * the first status emitted.
     */
    override fun bindViews() {
        val recyclerView = binding.recyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext()))
        favShopAdapter = CybeZaAdapter(appExecutors, requireContext())
        favShopAdapter.listener2 = ShopClickListener(this)
        cybeZaHeaderAdapter = CybeZaHeaderAdapter()
        fakeBottomAdapter = BindingFooterAdapter(R.layout.lottie_animation_footer, null)
        pagingHelper = PagingConcatManager()
        pagingHelper.pagingAdapter = favShopAdapter
        pagingHelper.headerAdapter = cybeZaHeaderAdapter
        pagingHelper.footerAdapter = fakeBottomAdapter
        pagingHelper.setLoadingVisible(false)
        recyclerView.setAdapter(pagingHelper.buildConcatAdapter())
        snackbarCallback = SnackbarCallback(this)
        // The button belongs to the activity's layout, so it can be missing. The listener is
        // cleared when this view is destroyed, so the button no longer refers to the fragment
        // afterwards.
        val mainGoTo = requireActivity().findViewById<Button>(R.id.add_more_button)
        if (mainGoTo != null) {
            mainGoTo.setOnClickListener(ClickHandler(1, this))
        }
        getViewLifecycleOwner().lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
                mainGoTo?.setOnClickListener(null)
            }
        })
        // isLoading is set before reloading, so the LOADING value posted by
        // onUserVisibilityChanged leaves the current list in place.
        bindRefreshLayout(binding.lottieRefreshLayout) {
            viewModel.isLoading = true
            onUserVisibilityChanged(true)
            onInitialize()
        }
        binding.commonErrorView.retryButton.setOnClickListener(ClickRouter(5, this))
        // The event content is consumed once, so a redelivered event does not scroll the list back
        // to the top again.
        pagingHelper.endReached.observe(getViewLifecycleOwner()) { event ->
            if (event != null && event.getContentIfNotHandled() != null) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
        // Each navigation payload is handled once, and its two parts go straight to the deep-link
        // navigator.
        viewModel.navigationEvents.observe(getViewLifecycleOwner()) { event ->
            if (event != null) {
                val payload = event.getContentIfNotHandled()
                if (payload != null) {
                    appNavigator.navigate(payload.first, payload.second)
                }
            }
        }
        viewModel.filterUpdates.observe(getViewLifecycleOwner()) { updatedFilter ->
            filterViewModel.searchFilterLiveData.setValue(updatedFilter)
        }
        // Trace of a first load: LOADING with null data clears the list and the header and plays
        // the animation. SUCCESS then reattaches the header adapter removed in that step and
        // submits the new data.
        viewModel.shopsResourceEvents.observe(getViewLifecycleOwner()) { cybeZaViewState ->
            val status = cybeZaViewState.status
            applyViewState(status)
            when (status) {
                LoadState.SUCCESS -> {
                    pagingHelper.headerAdapter = cybeZaHeaderAdapter
                    pagingHelper.setHeaderVisible(true)
                    favShopAdapter.submitList(cybeZaViewState.data)
                    binding.lottieRefreshLayout.setVisibility(android.view.View.VISIBLE)
                }
                LoadState.LOADING -> {
                    val data = cybeZaViewState.data
                    // A reload that still carries data, or a pull-to-refresh, leaves the current
                    // list and header untouched. Only an empty non-refresh load clears them.
                    if ((data == null || data.isEmpty()) && !viewModel.isLoading) {
                        pagingHelper.setHeaderVisible(false)
                        pagingHelper.headerAdapter = null
                        favShopAdapter.submitList(null)
                        if (!viewModel.isLoading) {
                            showLoading()
                        }
                    }
                }
                // applyViewState has already shown the error view. Error details are filled in
                // only when a throwable is present.
                LoadState.ERROR -> {
                    cybeZaViewState.throwable?.let { error ->
                        AppHelper.showThrowableError(getContext(), binding.commonErrorView.root, error)
                    }
                    pagingHelper.setHeaderVisible(false)
                }
                // The shop list is hidden along with the header, leaving only the empty-result
                // view.
                LoadState.EMPTY -> {
                    pagingHelper.setHeaderVisible(false)
                    binding.lottieRefreshLayout.setVisibility(android.view.View.GONE)
                }
                else -> Unit
            }
        }
        val listObserver = CybeZaListObserver(this)
        viewModel.shopItems.observe(getViewLifecycleOwner()) { data ->
            listObserver.invoke(data)
        }
        val countObserver = HeaderCountObserver(this)
        viewModel.favoriteCount.observe(getViewLifecycleOwner()) { count ->
            countObserver.invoke(count)
        }
        val errorObserver = ErrorSnackbarObserver(this)
        viewModel.messageEvent.observe(getViewLifecycleOwner()) { event ->
            errorObserver.invoke(event)
        }
        // Starts the first load as soon as the views are bound.
        onUserVisibilityChanged(true)
        if (refreshPending) {
            onInitialize()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_favorite_shop_page
    }

    override fun createContentView(
        inflater: android.view.LayoutInflater,
        parent: android.view.ViewGroup?
    ): android.view.View {
        // The binding must be set here, because every later view access goes through it.
        binding = inflateBinding(inflater, parent) as ListScreenBinding
        return binding.root
    }

    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        val currentViewModel = viewModel
        // The isVisibleToUser argument is ignored. Posting loading(null) first makes observers see
        // LOADING with no data, which clears the list before the request starts unless a
        // pull-to-refresh is in progress.
        currentViewModel.shopsResource.setValue(Resource.loading(null))
        // The current login state decides how the token is requested. On success the page fetch
        // runs as an async job with load and failure callbacks. A failed token request goes to
        // PageLoadFailedReceiver, so the fetch never starts.
        currentViewModel.tokenManager.requestAccessToken(currentViewModel.loginSDKManager.authSession.isLoggedIn(), { token ->
            currentViewModel.launchAsyncJob(
                TrackingAction.FavoriteScreen,
                { CybeZaListLambda(currentViewModel).invoke(this, token) as CybeZaScreenResponse },
                PageLoadedCallback(currentViewModel),
                PageLoadFailedCallback(currentViewModel)
            )
        },
            PageLoadFailedReceiver(currentViewModel)
        )
    }
}
