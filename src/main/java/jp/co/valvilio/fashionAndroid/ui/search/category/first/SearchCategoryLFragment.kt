/*
 * Shows a selectable list of top-level categories and configures itself from its fragment
 * arguments. The screen-scoped view model holds the mode flags, filters and loaded categories,
 * while two activity-scoped view models carry results back to other screens when the user leaves.
 * initialize turns the arguments into view model state, and bindViews, onUserVisibilityChanged and
 * handleBack then branch on the flags it sets. Loading always goes through an access-token request
 * whose success and error callbacks depend on the mode, and results reach the UI through the
 * observed categoryLiveData.
 */
package jp.co.valvilio.fashionAndroid.ui.search.category.first

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.searchfilter.FilterConfig
import app.constants.SaleFilter
import app.searchcategory.ResourceStatusHandler
import di.AppComponentImpl
import app.constants.NavigationTab
import coordinate.filter.CoordinateFilterViewModel
import app.databinding.ListScreenBinding2
import app.deeplink.DeepLinkNavigator
import app.factory.AppExecutors
import app.factory.consumeString
import app.search.SearchFilterViewModel
import app.searchcategory.CategoryItemClickHandler
import app.searchcategory.CategoryQueryHandler
import app.searchcategory.CoordinateCategoryRequestLambda
import app.searchcategory.ErrorLogHandler
import app.searchcategory.ErrorLogLambda
import app.searchcategory.FavoriteCategoryRequestLambda
import app.searchcategory.FavoriteErrorLogLambda
import app.searchcategory.SearchCategoryAdapter
import app.searchcategory.SearchCategoryLViewModel
import analytics2.RatTracker
import javax.inject.Inject
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.CategoryFilter
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.Status
import jp.co.valvilio.fashionAndroid.models.datas.toCategoryFilter
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

class SearchCategoryLFragment : BaseFragment() {

    companion object {
        const val DEFAULT_COLUMN = 0
    }

    /**
     * Scoped to the activity, so the filter written in handleBack is visible to other fragments
     * sharing that activity.
     */
    val searchViewModel by activityViewModels<SearchFilterViewModel>()
    /**
     * Scoped to this fragment and built by the injected factory, which is read lazily on first
     * access of this property.
     */
    val categoryViewModel by viewModels<SearchCategoryLViewModel>(factoryProducer = { factory })
    /**
     * Activity-scoped like searchViewModel, so the dirty flags set in handleBack outlive this
     * fragment.
     */
    val stateViewModel by activityViewModels<CoordinateFilterViewModel>()

    lateinit var binding: ListScreenBinding2
    lateinit var categoryAdapter: SearchCategoryAdapter
    /**
     * Starts empty and is the list first handed to the adapter in bindViews.
     */
    val categoryItems = ArrayList<SearchCategory>()

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var appNavigator: DeepLinkNavigator

    /**
     * The factory must be assigned here, before any access to categoryViewModel, because its
     * factoryProducer reads this field.
     */
    init {
        // Members are injected as soon as the fragment is constructed
        val builder = (FashionApp.appComponent as AppComponentImpl).fragmentComponentBuilder()
        builder.fragment = this
        val component = builder.build()
        appExecutors = component.appComponent.appExecutorsProvider.get()
        factory = component.appComponent.viewModelFactoryProvider.get()
        appNavigator = component.deepLinkNavigator()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Without arguments the view model keeps its defaults and none of the state below is set.
        val arguments = arguments ?: return
        // getInt yields 0 when the key is absent, and the same value serves as both the selected
        // index and the input to FilterConfig.
        val state = arguments.getInt("search_category_from")
        categoryViewModel.selectedIndex = state
        categoryViewModel.stateFlags = FilterConfig(state)
        val searchFilter: SearchFilter? = arguments.getParcelable("search_filter")
        categoryViewModel.searchFilter = searchFilter

        // The elvis applies to whichever branch ran, so a missing mode-specific filter falls back
        // to one derived from searchFilter, and to null if that is also absent.
        val categoryFilter = if (categoryViewModel.stateFlags.isFavorite) {
            arguments.getParcelable<CategoryFilter?>("favorite_category_filter")
        } else {
            arguments.getParcelable("coordinate_category_filter")
        } ?: searchFilter?.toCategoryFilter()
        categoryViewModel.categoryFilter = categoryFilter
        // The safe cast yields null when the key is missing or holds another Parcelable type.
        categoryViewModel.lastCategory = arguments.getParcelable<Parcelable>("search_category_l") as? SearchCategory
        categoryViewModel.searchText = arguments.getString("coordinate_gender_filter") ?: ""

        val config = categoryViewModel.stateFlags
        // In any of the three filter modes the selection is rebuilt from the filters and
        // lastCategory is ignored; otherwise lastCategory is preferred when present.
        categoryViewModel.selectedCategory = if (config.isSearchFilter || config.isCoordinateFilter || config.isFavorite) {
            categoryViewModel.buildFilterCategory()
        } else {
            categoryViewModel.lastCategory ?: categoryViewModel.buildFilterCategory()
        }

        // When categories are already held, a success result is published at once with rebuilt
        // items instead of waiting for a reload.
        categoryViewModel.categories?.let {
            categoryViewModel.categoryResult.value = Resource.success(categoryViewModel.buildCategoryItems(it))
        }
    }

    override fun onPostActivityCreated() {
        // Back-icon or search-result screens hide the bottom bar; the other modes select the
        // search tab instead.
        if (categoryViewModel.stateFlags.showsBackIcon || categoryViewModel.stateFlags.isFromSearchResult) {
            (activity as? MainActivity)?.setBottomBarVisible(false)
        } else {
            (activity as? MainActivity)?.apply {
                selectBottomTab(NavigationTab.SEARCH_TOP)
                setBottomBarShown(false, false)
            }
        }
    }

    override fun handleBack() {
        // Only the first matching mode runs, checked in the order coordinate filter, favorite,
        // search result; super.handleBack runs in every case.
        when {
            categoryViewModel.stateFlags.isCoordinateFilter -> {
                stateViewModel.isCategoryDirty = true
                stateViewModel.isColorDirty = false
            }
            categoryViewModel.stateFlags.isFavorite -> {
                (activity as? MainActivity)?.setBottomBarVisible(true)
            }
            categoryViewModel.stateFlags.isFromSearchResult -> {
                // The sale field is reset to the ALL value; if searchFilter is null, null is
                // posted to the LiveData.
                val current = categoryViewModel.searchFilter?.copy(
                        sale = SaleFilter.ALL.sale
                )
                searchViewModel.searchFilterLiveData.value = current
                searchViewModel.isFilterApplied = true
            }
        }
        super.handleBack()
    }

    override fun bindViews() {
        // The first true flag picks the page type, so coordinate filter wins even when the search
        // filter flag is also set.
        ratSDKManager.trackPageWithGender(
            when {
                categoryViewModel.stateFlags.isCoordinateFilter -> RatTracker.PageType.COORDINATE_FILTER_CATEGORY_L
                categoryViewModel.stateFlags.isSearchFilter -> RatTracker.PageType.SEARCH_FILTER_CATEGORY_L
                categoryViewModel.stateFlags.isFavorite -> RatTracker.PageType.FAVORITE_CATEGORY_LIST
                else -> RatTracker.PageType.SEARCH_CATEGORY_L
            },
            categoryViewModel.searchFilter?.gender?.code,
            arguments?.consumeString("DEEPLINK_PV_TRACKING_URL")
        )
        (activity as? MainActivity)?.let {
            it.setSupportActionBar(binding.toolbar)

            it.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(
                    when {
                        // Back arrow for screens flagged with showsBackIcon, a close icon for all
                        // others.
                        categoryViewModel.stateFlags.showsBackIcon -> R.drawable.ic_back_white
                        else -> R.drawable.ic_close_white
                    }
                )
                title = it.getString(R.string.category_select_title)
            }
        }

        val layout = binding.linearLayout
        val toolbar: Toolbar = binding.toolbar
        applyWindowInsets(layout, toolbar)

        binding.itemList.also {
            it.layoutManager = LinearLayoutManager(it.context)
            // A new adapter is built on every bindViews call, with the favorite flag and a click
            // handler bound to this fragment.
            categoryAdapter = SearchCategoryAdapter(
                    appExecutors,
                    categoryViewModel.stateFlags.isFavorite,
                    CategoryItemClickHandler(this)
            )

            it.adapter = categoryAdapter
            categoryAdapter.submitList(categoryItems)
        }

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        categoryViewModel.categoryLiveData.observe(viewLifecycleOwner, Observer(ResourceStatusHandler(this)))

        // Loading starts immediately when the fragment is already active, and the retry button
        // reuses the same loading path.
        if (isInActiveState()) onUserVisibilityChanged(true)
        binding.commonErrorView.retryButton.setOnClickListener {
            onUserVisibilityChanged(true)
        }

        // The toolbar navigation button runs the same result write-back as a system back press.
        binding.toolbar.setNavigationOnClickListener { handleBack() }
    }

    override fun getLayoutId() = R.layout.fragment_search_category

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onUserVisibilityChanged(visible: Boolean) {
        // Loading is published before the token request, so the UI shows progress until a callback
        // reports success or failure.
        categoryViewModel.categoryResult.value = Resource.loading()
        // The three branches differ only in the success and error callbacks passed to the token
        // request, selected by the same mode precedence as handleBack.
        when {
            categoryViewModel.stateFlags.isCoordinateFilter -> {
                categoryViewModel.tokenManager.requestAccessToken(
                        categoryViewModel.loginSDKManager.authSession.isLoggedIn(),
                        CoordinateCategoryRequestLambda(categoryViewModel),
                        ErrorLogLambda
                )
            }
            categoryViewModel.stateFlags.isFavorite -> {
                categoryViewModel.tokenManager.requestAccessToken(
                        categoryViewModel.loginSDKManager.authSession.isLoggedIn(),
                        FavoriteCategoryRequestLambda(categoryViewModel),
                        FavoriteErrorLogLambda
                )
            }
            else -> {
                categoryViewModel.tokenManager.requestAccessToken(
                        categoryViewModel.loginSDKManager.authSession.isLoggedIn(),
                        CategoryQueryHandler(categoryViewModel),
                        ErrorLogHandler
                )
            }
        }
    }
}
