/*
 * A bottom sheet that lets the user pick a sort order for either search results or coordinates,
 * then writes the choice into shared view models. Setup copies the arguments into
 * SortFilterViewModel, and its observers turn them into the option list the adapter shows. The
 * origin string is compared with "SearchResultFragment" at each step. It selects the argument
 * read, the sort constants, the target view model, the parent refresh and the tracked page.
 */
package sortfilter.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import app.base.BaseBottomSheetFragment
import coordinate.filter.CoordinateFilter
import coordinate.filter.CoordinateFilterViewModel
import app.databinding.ToolbarRecyclerBinding2 as ToolbarRecyclerBinding
import app.di2.AppComponent2
import app.factory.AppExecutors
import app.search.SearchFilterViewModel
import app.search.result.SearchResultViewModel as SearchViewModel
import analytics2.RatTracker
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import androidx.appcompat.view.ContextThemeWrapper

class SortFilterDialogFragment : BaseBottomSheetFragment() {

    /**
     * Activity-scoped, so a filter written here is seen by other fragments of the same activity.
     */
    private val userViewModel: SearchFilterViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment. requireParentFragment throws if the sheet has no parent.
     */
    private val filterViewModel: SearchViewModel by viewModels({ requireParentFragment() })

    private val searchFilterViewModel: CoordinateFilterViewModel by activityViewModels()
    /**
     * The lazy delegate reads factory, so factory must be assigned before this is first used,
     * which init ensures.
     */
    private val sortFilterViewModel: SortFilterViewModel by viewModels { factory }

    private lateinit var binding: ToolbarRecyclerBinding
    private lateinit var sortAdapter: SortFilterAdapter
    private lateinit var appExecutors: AppExecutors


    lateinit var ratSDKManager: RatTracker

    lateinit var factory: ViewModelProvider.Factory

    /**
     * Runs at construction, before any lifecycle callback can read these dependencies.
     */
    init {
        val appComponent = (FashionApp.getAppComponent() as AppComponent2)
        ratSDKManager = appComponent.ratSdkManagerProvider.get()
        factory = appComponent.mainSubcomponentProvider.get()
        appExecutors = appComponent.keywordCache.get()

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sort_bottom_sheet
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding<ToolbarRecyclerBinding>(inflater, container).apply {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24)
        }
        return binding.root
    }

    override fun setup(savedInstanceState: Bundle?) {
        // Null when the argument is missing, which sends every later branch down the coordinate
        // path.
        sortFilterViewModel.fromFragment = arguments?.getString(ARG_DIALOG_FROM)

        if (sortFilterViewModel.fromFragment == "SearchResultFragment")
            sortFilterViewModel.searchFilter.value = arguments?.getParcelable(ARG_SEARCH_FILTER)
        else sortFilterViewModel.coordinateSortFilter.value = arguments?.getString(ARG_COORDINATE_SORT_FILTER)
    }

    /**
     * For a search origin, it marks the filter applied and reinitializes a SearchResultFragment
     * parent whatever selectingSort is. Otherwise a CoordinateFragment parent is reinitialized
     * only when selectingSort is true, which only onCancel passes. A parent of any other type is
     * skipped by the safe cast.
     */
    fun closeSortDialog(selectingSort: Boolean) {
        if (sortFilterViewModel.fromFragment == "SearchResultFragment") {
            userViewModel.isFilterApplied = true
            (parentFragment as? SearchResultFragment)?.onInitialize()
        } else if (selectingSort) {
            (parentFragment as? CoordinateFragment)?.onInitialize()
        }
        handleBack()
    }

    override fun onViewReady() {
        // Either argument value rebuilds the option list, and a null value leaves the list as it
        // is.
        sortFilterViewModel.searchFilter.observe(this) { searchFilter ->
            if (searchFilter != null)
                sortFilterViewModel.updateSortFilters(searchFilter.sort)
        }

        sortFilterViewModel.coordinateSortFilter.observe(this) { sort ->
            if (sort != null)
                sortFilterViewModel.updateSortFilters(sort)
        }

        sortFilterViewModel.sortFilters.observe(this) { filters ->
            sortAdapter.submitList(filters)
        }

        binding.toolbar.setNavigationOnClickListener {
            closeSortDialog(false)
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            sortAdapter = SortFilterAdapter(appExecutors) { sort ->
                if (sortFilterViewModel.fromFragment == "SearchResultFragment") {
                    // If no search filter was received, nothing is published, but the sheet still
                    // closes below.
                    val filter =
                        sortFilterViewModel.searchFilter.value?.copy(sort = sort)
                    filter?.isNeedToApply = true
                    filter?.let {
                        // The published copy also carries the rpp filter built from it by the
                        // parent's view model, and has isFilterApplied set to true.
                        userViewModel.searchFilterLiveData.value =
                            it.copy(rppFilter = filterViewModel.buildRppFilter(it), isFilterApplied = true)
                    }
                } else {
                    searchFilterViewModel.run {
                        isCategoryDirty = true
                        // Resetting page to 1 restarts a list that was on page 3 from its first
                        // page under the new sort. A missing state falls back to a default
                        // CoordinateFilter.
                        filterState.value = (filterStateLiveData.value ?: CoordinateFilter()).copy(sort = sort, page = 1)
                    }
                }

                closeSortDialog(false)
            }
            adapter = sortAdapter
            addItemDecoration(DividerItemDecoration(ContextThemeWrapper(context, R.style.DividerTheme), DividerItemDecoration.VERTICAL))
        }
    }

    /**
     * Cancelling the sheet is the only path that passes true.
     */
    override fun onCancel(dialog: DialogInterface) {
        closeSortDialog(true)
    }

    override fun onResume() {
        super.onResume()
        // Send screen tag to Rat Tracker
        val screenTag = if (sortFilterViewModel.fromFragment == "SearchResultFragment")
            RatTracker.PageType.SEARCH_FILTER_SORT else RatTracker.PageType.COORDINATE_FILTER_SORT
        ratSDKManager.trackPageWithGender(screenTag)
    }

    companion object {
        /**
         * The search filter under this key is read as a Parcelable, and the coordinate sort key is
         * read as a String.
         */
        const val ARG_DIALOG_FROM = "sort_filter_dialog_from"
        const val ARG_SEARCH_FILTER = "search_filter"
        const val ARG_COORDINATE_SORT_FILTER = "coordinate_sort_filter"
    }
}
