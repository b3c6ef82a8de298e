/*
 * Bottom sheet that lets the user pick women, men or kids for the search filter. Dependencies come
 * from the app component at construction. createView inflates the binding and, inside
 * MainActivity, makes its toolbar the action bar with a close icon. onViewReady fills the list and
 * wires the row taps. A tap writes a copy of the filter with the new gender into the
 * activity-scoped SearchFilterViewModel, logs a tap event and closes the sheet. Cancelling marks
 * the filter as applied and re-initializes a parent SearchResultFragment.
 */
package searchgender

import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import app.base.BaseBottomSheetFragment
import app.constants.GenderTab
import app.databinding.ToolbarListBinding2
import di.AppComponentImpl
import app.factory.AppExecutors
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SizeTag
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import androidx.appcompat.view.ContextThemeWrapper
import app.search.SearchFilterViewModel

class SearchGenderDialogFragment : BaseBottomSheetFragment() {

    override fun getLayoutId(): Int
        = R.layout.fragment_gender_bottom_sheet

    private lateinit var ratSDKManager: RatTracker

    private lateinit var binding: ToolbarListBinding2

    /**
     * Scoped to the activity, so a gender written here is seen by other fragments of the same
     * activity that share this SearchFilterViewModel.
     */
    val searchFilterViewModelLazy = activityViewModels<SearchFilterViewModel>()
    private val viewModel: SearchFilterViewModel by searchFilterViewModelLazy
    val searchFilterViewModel: SearchFilterViewModel get() = viewModel
    private lateinit var genderAdapter: SearchGenderAdapter

    private val genderList = arrayListOf<GenderTab>()

    private lateinit var appExecutors: AppExecutors

    override fun onResume() {
        super.onResume()
        // Logs a page view each time the sheet resumes, not just once.
        ratSDKManager.trackPageWithGender(
            RatTracker.PageType.SEARCH_FILTER_GENDER
        )
    }

    private lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Runs at construction, before any lifecycle callback, so the lateinit fields are set by the
     * time onResume and onViewReady read them.
     */
    init {
        val appComponent = FashionApp.appComponent as AppComponentImpl
        ratSDKManager = appComponent.ratTrackerProvider.get()
        appExecutors = appComponent.appExecutorsProvider.get()
        viewModelFactory = appComponent.viewModelFactoryProvider.get()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflateBinding<ToolbarListBinding2>(inflater, container).let {
            binding = it as ToolbarListBinding2
            // Outside MainActivity the toolbar is not installed as the action bar.
            activity.takeIf { activity -> activity is MainActivity }?.let { activity ->
                (activity as MainActivity).apply {
                    setSupportActionBar(this@SearchGenderDialogFragment.binding.toolbar)
                    supportActionBar?.apply {
                        setDisplayHomeAsUpEnabled(true)
                        setHomeAsUpIndicator(R.drawable.ic_close_light)
                        setTitle(R.string.choose_gender_title)
                    }
                }
            }
            binding.root
        }

    override fun setup(bundle: Bundle?) {}

    override fun onViewReady() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The click handler works on the filter as it was when the list was set up.
            val currentFilter = viewModel.searchFilterLiveData.value
            genderAdapter =
                SearchGenderAdapter(currentFilter?.gender, appExecutors) {
                    // If the filter was null when the list was set up, a tap writes null back
                    // whatever gender was picked.
                    viewModel.searchFilterLiveData.value = currentFilter?.let { searchFilter ->
                        val sizeTagList: List<SizeTag>? = if (viewModel.run {
                                searchFilterLiveData.value?.gender?.gender
                            } == it.gender) {
                            viewModel.run {
                                searchFilterLiveData.value?.sizeTagList
                            }
                        } else {
                            null
                        }
                        // Fields other than gender, size tags and isNeedToApply keep the values
                        // captured when the list was set up.
                        searchFilter.copy(
                            gender = it,
                            sizeTagList = sizeTagList,
                            isNeedToApply = true
                        )
                    }
                    // The when covers all three GenderTab values, so any value added to the enum
                    // must get its own tracking target here.
                    val trackingTarget = when (it) {
                        GenderTab.WOMEN -> TrackingTarget.SEARCH_GENDER_WOMEN_TAP
                        GenderTab.MEN -> TrackingTarget.SEARCH_GENDER_MEN_TAP
                        GenderTab.KIDS -> TrackingTarget.SEARCH_GENDER_KIDS_TAP
                    }
                    ratSDKManager.trackTargetElement(
                        trackingTarget,
                        SiteSection.GENDER_QUICK,
                        SourceSection.RBA_SEARCH
                    )
                    handleBack()
                }
            adapter = genderAdapter
            genderAdapter.submitList(genderList)
            addItemDecoration(DividerItemDecoration(ContextThemeWrapper(context, R.style.dot_decorator_gray), DividerItemDecoration.VERTICAL))
            // The order WOMEN, MEN, KIDS here sets the row order shown in the sheet.
            genderList.clear()
            genderList.addAll(
                listOf(
                    GenderTab.WOMEN,
                    GenderTab.MEN,
                    GenderTab.KIDS
                )
            )
            genderAdapter.notifyDataSetChanged()
        }
        // The close icon leaves the same way a row tap does, but does not change the filter.
        binding.toolbar.setNavigationOnClickListener { handleBack() }
    }

    /**
     * Dismissing the sheet without a choice still sets isFilterApplied. A parent
     * SearchResultFragment then reloads through onInitialize before the sheet closes.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.run {
            isFilterApplied = true
        }
        (parentFragment as? SearchResultFragment)?.onInitialize()
        handleBack()
    }
}
