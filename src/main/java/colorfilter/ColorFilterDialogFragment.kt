/*
 * Presents a bottom sheet grid of color options that the user toggles, backed by
 * ColorFilterViewModel. setup reads the fragment arguments to choose search-result mode or
 * coordinate mode and seeds the color list. onViewReady observes that list into a four-column
 * adapter and wires the buttons, and closeDialog tells the parent fragment to re-initialize before
 * going back. The origin tag stored in selectedColorId is the shared state that each mode check
 * compares against "SearchResultFragment".
 */
package colorfilter

import analytics2.RatTracker
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseBottomSheetFragment
import app.colorfilter.ColorFilterAdapter
import app.colorfilter.ColorFilterViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import coordinate.filter.CoordinateFilterViewModel
import app.databinding.ToolbarRecyclerBinding
import di.AppComponentImpl
import app.factory.AppExecutors
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import app.constants.ColorOption
import app.search.SearchFilterViewModel
import app.ui.click.ClickDispatcher

class ColorFilterDialogFragment : BaseBottomSheetFragment() {

    private lateinit var binding: ToolbarRecyclerBinding
    private lateinit var colorAdapter: ColorFilterAdapter
    private lateinit var factory: ViewModelProvider.Factory
    private lateinit var appExecutors: AppExecutors
    /**
     * Scoped to the activity, so the applied flag set here is visible to other fragments of the
     * same activity.
     */
    val sharedViewModel: SearchFilterViewModel by activityViewModels()
    private val coordinateViewModel: CoordinateFilterViewModel by activityViewModels()

    private val colorFilterViewModel: ColorFilterViewModel by viewModels { factory }

    /**
     * Runs at construction, so factory and appExecutors are set before the lazy
     * colorFilterViewModel delegate or the adapter first needs them.
     */
    init {
        val appComponent = FashionApp.getAppComponent() as AppComponentImpl
        // The tracker is provided but not kept by this fragment
        appComponent.ratTrackerProvider.get()
        factory = appComponent.viewModelFactoryProvider.get()
        appExecutors = appComponent.appExecutorsProvider.get()
    }

    fun closeDialog(resetColorIndex: Boolean) {
        // From search, the filter is marked applied and the search parent re-initializes whatever
        // resetColorIndex is; from any other origin the coordinate parent re-initializes only when
        // resetColorIndex is true.
        val isSearchPage = getColorViewModel().selectedColorId == "SearchResultFragment"
        if (isSearchPage) {
            sharedViewModel.isFilterApplied = true
            (parentFragment as? SearchResultFragment)?.onInitialize()
        } else if (resetColorIndex) {
            (parentFragment as? CoordinateFragment)?.onInitialize()
        }
        handleBack()
    }

    private fun getColorViewModel(): ColorFilterViewModel {
        return colorFilterViewModel
    }

    /**
     * Cancelling passes true, so a coordinate parent is re-initialized, while the close button
     * passes false and leaves it alone.
     */
    override fun onCancel(dialog: DialogInterface) {
        closeDialog(true)
    }

    override fun onResume() {
        super.onResume()
        // Picks the analytics page type from the same origin tag that setup stored.
        val isSearchPage = getColorViewModel().selectedColorId == "SearchResultFragment"
        getColorViewModel().ratSDKManager.trackPageWithGender(
            if (isSearchPage) RatTracker.PageType.SEARCH_FILTER_COLOR else RatTracker.PageType.COORDINATE_FILTER_COLOR
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomsheetDialog = BottomSheetDialog(requireContext(), this.theme)
        // Forces the sheet to open fully expanded instead of peeking.
        bottomsheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomsheetDialog
    }

    override fun onViewReady() {
        getColorViewModel().colorFilters.observe(this) { colors ->
            colorAdapter.submitList(colors)
            // Requests a full redraw after each submitted list, so every cell reflects the new
            // selection.
            colorAdapter.notifyDataSetChanged()
        }
        binding.toolbar.setNavigationOnClickListener {
            handleBack()
        }
        binding.recyclerView.apply {
            this.layoutManager = GridLayoutManager(this.context, 4)

            // Each tapped cell's id is passed to toggleColor in the view model.
            colorAdapter = ColorFilterAdapter(appExecutors, false) { id ->
                getColorViewModel().toggleColor(id)
            }
            this.adapter = colorAdapter
        }
        binding.includedLayout.backButton.setOnClickListener {
            handleBack()
        }
        binding.includedLayout.closeButton.setOnClickListener {
            closeDialog(false)
        }
        binding.includedLayout.clearButton.setOnClickListener {
            getColorViewModel().clearSelection()
        }
        binding.includedLayout.applyButton.setOnClickListener(ClickDispatcher(7, this))
    }

    override fun getLayoutId(): Int
        = R.layout.toolbar_recycler

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding(inflater, container) as ToolbarRecyclerBinding
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black)
        return binding.root
    }

    override fun setup(savedInstanceState: Bundle?) {
        // With no arguments nothing is seeded, so colorFilters keeps its current value and the
        // origin tag is not set.
        arguments?.let {
            getColorViewModel().selectedColorId = it.getString("color_filter_dialog_from")
            if (getColorViewModel().selectedColorId == "SearchResultFragment") {
                // Search mode builds the color list from the parcelable filter's colId, and a
                // missing filter passes null to toColorFilters.
                getColorViewModel().searchFilter = it.getParcelable<SearchFilter>("search_filter")
                getColorViewModel().colorFilters.value = ColorOption.toColorFilters(getColorViewModel().searchFilter?.colId)
            } else {
                // Coordinate mode builds the list from the passed string list of selected color
                // ids.
                getColorViewModel().selectedColorIds = it.getStringArrayList("coordinate_color_filter")
                getColorViewModel().colorFilters.value = ColorOption.toColorFilters(getColorViewModel().selectedColorIds)
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
