/*
 * Lists favourite shops under a row of header tabs, filled from navigation arguments and a view
 * model. The init block copies dependencies from the app component when the fragment is
 * constructed. initialize writes the filter, raw shop list, tab id and sorted tab titles into
 * cybeZaViewModel. bindViews then wires the toolbar, list and tab listener and observes the view
 * model's LiveData. scrollToTab searches the shops list that the adapter was given, onResume sends
 * a page view with custom parameters, and handleBack navigates with the current filter.
 */
package jp.co.valvilio.fashionAndroid.ui.favorite.shop

import analytics2.RatTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.click.ClickRouter
import app.constants.NavigationTab
import app.deeplink.DeepLinkNavigator
import app.di.CybeZaListViewModel
import app.di.NoOpFilterListener
import app.di.ErrorViewObserver
import app.di.ShopAdapter
import app.di.ShopKeyComparator
import app.di.ShopListObserver
import app.di.ShopScrollListener
import app.di.ShopSelectionHandler
import app.di.ShopTabListener
import app.di.ScrollRunnable
import app.di.TabTitleObserver
import app.di2.AppComponent2
import app.databinding.ShopSearchBarBinding
import app.factory.AppExecutors
import app.factory.showAndPlayAnimation
import app.search.SearchFilterViewModel
import app.ui.click.ClickDispatcher
import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import org.json.JSONObject

class CybeZaListFragment : BaseFragment() {

    companion object {
        /**
         * This is the list index used when no shop starts the selected tab, and the threshold
         * above which the list counts as moved by a tab.
         */
        const val INITIAL_POSITION: Int = 0

        /**
         * Finds the first shop whose isFirst is true and whose indexInHeader equals the tab
         * position; a null isFirst counts as no. For example, tab 2 whose first shop sits at index
         * 7 scrolls the list to 7 and sets isTabScrolled. With no match, the tab row returns to
         * its start and the list goes to 0 with isTabScrolled false.
         */
        fun scrollToTab(fragment: CybeZaListFragment, tab: TabLayout.Tab) {
            val index = fragment.shops.indexOfFirst {
                it.isFirst == true && (it.indexInHeader == tab.position)
            }.takeIf { it != -1 } ?: run {
                fragment.binding.tabs.smoothScrollTo(0, 0)
                INITIAL_POSITION
            }
            fragment.isTabScrolled = index > INITIAL_POSITION
            // The scroll is posted, so it runs from the list's message queue rather than
            // immediately.
            with(fragment.binding.listView) { post(ScrollRunnable(index, 0, this)) }
        }
    }

    /**
     * This is lateinit and assigned in createContentView, so scrollToTab and bindViews need that
     * to have run first.
     */
    lateinit var binding: ShopSearchBarBinding

    val searchViewModel: SearchFilterViewModel by activityViewModels()

    val cybeZaViewModel: CybeZaListViewModel by viewModels { factory }

    /////////////////////
    ///   ADAPTER    ////
    /////////////////////
    lateinit var shopAdapter: ShopAdapter
    var isLoadingMore = false
    /**
     * True after scrollToTab moved to a tab's first shop past index 0.
     */
    var isTabScrolled = false

    /////////////////////
    ///  DATA & REPO  ///
    /////////////////////
    lateinit var appExecutors: AppExecutors

    lateinit var appNavigator: DeepLinkNavigator

    /**
     * This is the same instance that bindViews submits to shopAdapter.
     */
    val shops = ArrayList<SearchShop>()

    lateinit var factory: ViewModelProvider.Factory

    /**
     * Runs at construction, before any lifecycle callback. factory must be set here because the
     * viewModels delegate reads it on first access of cybeZaViewModel.
     */
    init {
        FashionApp.appComponent
        // Builds a fragment-scoped component from AppComponent2 and copies each provider's value
        // into this fragment's fields.
        with((FashionApp.appComponentHolder.appComponent as AppComponent2).activityComponentBuilder()
            .fragment(this).build()) {
            with(appComponent) {
                preference.get()
                this@CybeZaListFragment.preferenceUtils = preferenceUtils.get()
                this@CybeZaListFragment.loginSDKManager = loginSDKManager.get()
                this@CybeZaListFragment.tokenManager = tokenManager.get()
                this@CybeZaListFragment.repository = repository.get()
                this@CybeZaListFragment.pushSDKManager = pushSdkManager.get()
                this@CybeZaListFragment.ratSDKManager = ratSDKManager.get()
                this@CybeZaListFragment.factory = mainSubcomponentProvider.get()
                this@CybeZaListFragment.appExecutors = keywordCache.get()
            }
            this@CybeZaListFragment.appNavigator = appNavigator()
        }
    }

    /**
     * Keys that are absent or of the wrong type leave the matching LiveData unchanged, except the
     * int tab id.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        arguments?.let {
            it.getParcelable<SearchFilter>("search_filter")?.let { searchFilter ->
                cybeZaViewModel.searchFilter.value = searchFilter
            }
            @Suppress("UNCHECKED_CAST")
            (it.getSerializable("search_favorite_shop_list") as? ArrayList<SearchShop>)?.let { shopList ->
                cybeZaViewModel.rawShopList.value = shopList
            }
            // getInt yields 0 when the key is missing, so selectedTabId is always written.
            val fromTab = it.getInt("search_favorite_shop_from")
            cybeZaViewModel.selectedTabId.value = fromTab

            // Entries are sorted with ShopKeyComparator, and the LinkedHashMap keeps that order. A
            // missing or non-HashMap value sets shopTitleMap to null.
            cybeZaViewModel.shopTitleMap.value = (it.getSerializable("search_favorite_shop_tabs") as? HashMap<String, String>)?.run { LinkedHashMap(entries.sortedWith(ShopKeyComparator()).associate { it.key to it.value }) }
        }
    }

    override fun onPostActivityCreated() {
        (activity as? MainActivity)?.apply {
            selectBottomTab(NavigationTab.SEARCH_TOP)
            setBottomBarShown(false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        cybeZaViewModel.run {
            val cybeZa = searchViewModel.searchFilterLiveData.value?.cybeZa
            val tracker = ratSDKManager
            val current = RatTracker.PageType.SEARCH_FAVORITE_SHOP
            // Default params combine the previously current page with this page. ffavshop carries
            // the filter's cybeZa value, which is null when no filter is set.
            val params = tracker.buildDefaultParams(tracker.currentPage, current)
            // Custom page parameters sent with the page view
            when (current) {
                RatTracker.PageType.HOME_TOP,
                RatTracker.PageType.COORDINATE_LIST,
                RatTracker.PageType.SEARCH_FAVORITE_SHOP -> {
                    val customParams = JSONObject()
                    customParams.put("rba_gender", null)
                    customParams.put("ffavshop", cybeZa?.value)
                    params["cp"] = customParams
                }
                else -> Unit
            }
            tracker.trackPageView(params, current, null)
        }
    }

    override fun handleBack() {
        val filter = bundleOf("search_filter" to cybeZaViewModel.currentFilter.value)
        // When selectedTab holds 0, selectedTabId is pointed at cybeZaPagerFragment. Navigation
        // then uses selectedTab's value with the filter bundle, and nothing happens if that value
        // is null.
        if (cybeZaViewModel.selectedTab.value == 0) {
            cybeZaViewModel.selectedTabId.value = R.id.cybeZaPagerFragment
        }
        cybeZaViewModel.selectedTab.value?.run { appNavigator.navigate(this, filter) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindViews() {
        (activity as? MainActivity)?.apply {
            setSupportActionBar(this@CybeZaListFragment.binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_back_toolbar_control)
                setTitle(R.string.tab_search)
            }
        }
        setupWindowInsets(binding.linearLayout, binding.toolbar)
        binding.tabs.addOnTabSelectedListener(ShopTabListener(this))
        val mainActivity: MainActivity? = activity as? MainActivity
        with (binding.listView) listView@{
            layoutManager = LinearLayoutManager(this@listView.context)
            shopAdapter = ShopAdapter(appExecutors, ShopSelectionHandler(this@CybeZaListFragment))
            adapter = shopAdapter
            // Submitting the shops field ties the adapter to the same list that scrollToTab
            // searches.
            shopAdapter.submitList(shops as List<Any>)
            val divider = ContextCompat.getDrawable(this@listView.context, R.drawable.bg_divider)
            // Without the drawable, no divider decoration is added.
            if (divider != null) {
                addItemDecoration(DividerItemDecoration(this@listView.context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(divider)
                })
            }
            addOnScrollListener(ShopScrollListener(this@listView, this@CybeZaListFragment, mainActivity))
        }

        /////////////////////
        ///   INIT UI    ////
        /////////////////////
        cybeZaViewModel.shopTitleMap.observe(viewLifecycleOwner, Observer(TabTitleObserver(this)))
        cybeZaViewModel.currentFilter.observe(viewLifecycleOwner, Observer(NoOpFilterListener.instance))
        cybeZaViewModel.mergedShopList.observe(viewLifecycleOwner, Observer(ShopListObserver(this)))

        cybeZaViewModel.error.observe(viewLifecycleOwner, Observer(ErrorViewObserver(this)))
        binding.searchView.visibility = View.GONE
        binding.horizontalScrollView.visibility = View.GONE
        // When the fragment is already active, visibility handling runs at once instead of waiting
        // for a change.
        if (isInActiveState()) {
            onUserVisibilityChanged(true)
        }
        binding.commonErrorView.retryButton.setOnClickListener(ClickRouter(3, this))
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(3, this))
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The base inflater's result is cast to ShopSearchBarBinding; any other binding type
        // throws ClassCastException here.
        return (inflateBinding(inflater, container) as ShopSearchBarBinding).run {
            binding = this
            root
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_shop_list

    /**
     * isUserVisible is not read: each call hides the error layout and starts the lottie animation.
     */
    override fun onUserVisibilityChanged(isUserVisible: Boolean) {
        binding.commonErrorView.layout.visibility = View.GONE
        binding.lottieAnimationView.animationView.apply {
            showAndPlayAnimation()
        }
    }
}
