/*
 * Shows the middle categories under one chosen large category, for keyword search, search
 * filtering or coordinate filtering. initialize copies the fragment arguments into the
 * fragment-scoped category view model. bindViews sets up the toolbar, page tracking, list adapter
 * and state observer. onUserVisibilityChanged turns the large category's middle-category list into
 * SearchCategory items and posts them to categoriesState, first as loading and then as success.
 * The observer renders that state. The retry button and the active-state check in bindViews both
 * start this load by calling onUserVisibilityChanged.
 */
package jp.co.valvilio.fashionAndroid.ui.search.category.second

import analytics2.RatTracker
import analytics2.RatTracker.PageType
import app.base.BaseFragment
import app.search.category.SearchCategoryAdapter
import app.search.category.SearchCategoryClickHandler
import app.search.category.SearchCategoryResourceObserver
import app.search.category.SearchCategoryViewModel
import app.constants.NavigationTab
import coordinate.filter.CoordinateFilterViewModel
import app.databinding.ListScreenBinding2 as ListScreenBinding
import app.deeplink.DeepLinkNavigator
import app.factory.AppExecutors
import app.searchfilter.FilterConfig
import di.AppComponentImpl
import app.search.SearchFilterViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilio.ecma.openapi.fashion.models.CategoryListAllItemsCategoryM
import com.valvilio.ecma.openapi.fashion.models.CoodinateCategoryListItemsCategoryM
import javax.inject.Inject
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

class SearchCategoryMFragment : BaseFragment() {

    lateinit var binding: ListScreenBinding
    lateinit var categoryAdapter: SearchCategoryAdapter
    /**
     * Given to the adapter as its first list in bindViews, before the observer delivers the built
     * category list.
     */
    val categories = ArrayList<SearchCategory>()

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    // カテゴリーVM
    val categoryViewModel: SearchCategoryViewModel by viewModels { factory }

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance.
     */
    val searchFilterViewModel: CoordinateFilterViewModel by activityViewModels()

    val categoryFilterViewModel: SearchFilterViewModel by activityViewModels()

    @Inject
    lateinit var appNavigator: DeepLinkNavigator

    // 依存オブジェクトを注入
    init {
        // Runs at construction, so every injected field is set before any lifecycle callback can
        // read it.
        val builder = (FashionApp.appComponent as AppComponentImpl).fragmentComponentBuilder()
        builder.fragment = this
        val component = builder.build()
        appExecutors = component.appComponent.appExecutorsProvider.get()
        // Must be assigned before categoryViewModel is first read, because the viewModels delegate
        // calls this factory lazily on first access.
        factory = component.appComponent.viewModelFactoryProvider.get()
        appNavigator = component.deepLinkNavigator()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing argument still yields a
            // FilterConfig.
            categoryViewModel.filterConfig =
                FilterConfig(
                    bundle.getInt(
                        "search_category_from"
                    )
                )
            categoryViewModel.searchFilter = bundle.getParcelable("search_filter")
            (bundle.getParcelable("search_category_l") as? SearchCategory)
                ?.let { categoryViewModel.selectedLargeCategory = it }
            (bundle.getParcelable("search_category_m") as? SearchCategory)
                ?.let {
                    categoryViewModel.selectedMiddleCategory = it
                    // When the view model already holds a middle-category list, success is posted
                    // at once, so the list is rebuilt with the selected middle category before any
                    // reload runs.
                    categoryViewModel.categories?.let { list ->
                        categoryViewModel.categoriesState.value =
                            Resource.success(categoryViewModel.buildCategoryList(list))
                    }
                }

        }
    }

    override fun onPostActivityCreated() {
        val activity = activity as? MainActivity

        activity?.let {
            // The Search tab is selected only outside coordinate filtering, so that mode leaves
            // the current bottom tab as it is.
            if (!categoryViewModel.filterConfig.isCoordinateFilter) {
                it.selectBottomTab(NavigationTab.SEARCH_TOP)
            }
            it.setBottomBarShown(hide = false)
        }
    }

    override fun bindViews() {
        // #RAT計測
        val pageType: PageType
        with(categoryViewModel.filterConfig) {
            // The coordinate check comes first, so a config that reports both coordinate and
            // search filtering is tracked as COORDINATE_FILTER_CATEGORY_M.
            pageType = when {
                this.isCoordinateFilter ->
                    PageType.COORDINATE_FILTER_CATEGORY_M
                this.isSearchFilter ->
                    PageType.SEARCH_FILTER_CATEGORY_M
                else ->
                    PageType.SEARCH_CATEGORY_M
            }
        }
        ratSDKManager.trackPageWithGender(pageType)

        // タイトルを大カテゴリー名に設定
        (activity as? MainActivity)?.apply {
            // The toolbar must become the action bar before supportActionBar is configured, or
            // that bar would be null. The title is null when no large category was passed.
            this.setSupportActionBar(this@SearchCategoryMFragment.binding.toolbar)
            this.supportActionBar?.apply {
                // ドロワー強制非表示で戻るボタンのみにする
                this.setDisplayHomeAsUpEnabled(true)
                this.setHomeAsUpIndicator(R.drawable.ic_back)

                // 大カテゴリー名を設定
                this.setTitle(categoryViewModel.selectedLargeCategory?.categoryLName)
            }
        }

        applyWindowInsets(binding.linearLayout, binding.toolbar)
        val linearLayoutManager = LinearLayoutManager(binding.itemList.context)
        binding.itemList.apply {
            this.layoutManager = linearLayoutManager
            // The adapter is rebuilt on every bindViews call, so it always matches the current
            // view binding.
            categoryAdapter = SearchCategoryAdapter(appExecutors, SearchCategoryClickHandler(this@SearchCategoryMFragment))
            this.adapter = categoryAdapter
            categoryAdapter.submitList(categories)
        }

        binding.commonErrorView.retryButton.setOnClickListener {
            // Retrying reruns the whole load, including the loading state.
            onUserVisibilityChanged(true)
        }

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again on the next bindViews.
        categoryViewModel.categoriesStateView.observe(
            viewLifecycleOwner,
            SearchCategoryResourceObserver(this@SearchCategoryMFragment)
        )

        binding.toolbar.setNavigationOnClickListener { appNavigator.handleBackPress() }

        if (isInActiveState()) {
            onUserVisibilityChanged(isVisible = true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_category
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = inflateBinding<ListScreenBinding>(inflater, container)
        return binding.root
    }

    /**
     * The isVisible flag is not read here. When there is no selected large category, or it has no
     * categoryLCd, the method returns early and categoriesState stays at loading.
     */
    override fun onUserVisibilityChanged(isVisible: Boolean) {
        // リロード中のViewを表示
        categoryViewModel.categoriesState.value = Resource.loading()
        // カテゴリーM一覧取得
        val selectedLargeCategory = categoryViewModel.selectedLargeCategory ?: return

        selectedLargeCategory.categoryLCd ?: return
        // Coordinate filtering reads coordinateCategoryMList, whose items carry no
        // inventoryExistFlg. The other modes read searchCategoryMList and copy that flag. Example:
        // a large category with three coordinate entries gives three SearchCategory items, each
        // carrying the parent's categoryLCd and categoryLName.
        if (categoryViewModel.filterConfig.isCoordinateFilter) {
            val middleCategories =
                when (val list = categoryViewModel.selectedLargeCategory?.coordinateCategoryMList) {
                    // A null list becomes empty, so categoriesState still ends as success, built
                    // from no items.
                    null -> emptyList()
                    else ->
                        list.map { item: CoodinateCategoryListItemsCategoryM ->
                            SearchCategory(
                                categoryMCd = item.categoryCd,
                                categoryMName = item.categoryName,
                                categoryLCd = categoryViewModel.selectedLargeCategory?.categoryLCd,
                                categoryLName = categoryViewModel.selectedLargeCategory?.categoryLName,
                            )
                        }
                }
            // Stored so that initialize can rebuild the list from it when a middle category is
            // passed in.
            categoryViewModel.categories = middleCategories
            categoryViewModel.categoriesState.value =
                Resource.success(categoryViewModel.buildCategoryList(middleCategories))
        } else {
            val middleCategories =
                when (val list = categoryViewModel.selectedLargeCategory?.searchCategoryMList) {
                    null -> emptyList()
                    else ->
                        list.map { item: CategoryListAllItemsCategoryM ->
                            SearchCategory(
                                categoryMCd = item.categoryCd,
                                categoryMName = item.categoryName,
                                categoryLCd = categoryViewModel.selectedLargeCategory?.categoryLCd,
                                categoryLName = categoryViewModel.selectedLargeCategory?.categoryLName,
                                inventoryExistFlg = item.inventoryExistFlg,
                            )
                        }
                }
            categoryViewModel.categories = middleCategories
            categoryViewModel.categoriesState.value =
                Resource.success(categoryViewModel.buildCategoryList(middleCategories))
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
