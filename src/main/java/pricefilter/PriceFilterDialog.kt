/*
 * Shows the price filter as a bottom sheet whose slider and min/max labels are driven by
 * PriceFilterViewModel's LiveData. During view setup, the current SearchFilter from the
 * activity-scoped SearchFilterViewModel is copied into the fragment-scoped PriceFilterViewModel,
 * and its bounds seed priceRange. Observers then redraw the labels and slider whenever priceRange,
 * resetLabels or showLabels change. PriceSliderListener writes into those same fields when a drag
 * ends, so the views change only through the observers.
 */
package pricefilter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBottomSheetFragment
import app.click.ClickRouter
import app.databinding.PriceFilterBinding
import app.favorite.item.ClickHandler
import app.search.SearchFilterViewModel
import app.ui.click.ClickDispatcher
import analytics2.RatTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import jp.co.valvilio.fashionAndroid.widget.slider.PriceLabelFormatter.PriceConverter
import app.di2.AppComponent2

class PriceFilterDialog : BaseBottomSheetFragment() {

    val searchViewModel: SearchFilterViewModel by activityViewModels()
    /**
     * Created lazily with factory, which the init block sets at construction, so the factory is
     * ready before the first access.
     */
    val priceViewModel: PriceFilterViewModel by viewModels { factory }
    private lateinit var binding: PriceFilterBinding
    lateinit var ratSDKManager: RatTracker
    lateinit var factory: ViewModelProvider.Factory

    init {
        val appComponent = FashionApp.getAppComponent() as AppComponent2
        ratSDKManager = appComponent.ratTrackerProvider.get()
        factory = appComponent.viewModelFactoryProvider.get()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Set before the parent is reinitialized, so onInitialize sees the flag; the parent call
        // is skipped when the parent is not a SearchResultFragment.
        searchViewModel.isFilterApplied = true
        (parentFragment as? SearchResultFragment)?.onInitialize()
        handleBack()
    }

    override fun onResume() {
        super.onResume()
        ratSDKManager.trackPageWithGender(RatTracker.PageType.SEARCH_FILTER_PRICE)
    }

    override fun getLayoutId() = R.layout.fragment_price_bottom_sheet

    override fun setup(savedInstanceState: Bundle?) {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Expanded up front, so the sheet opens at full height rather than at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewReady() {
        // With no search filter yet, priceRange stays null and the range observer below draws
        // nothing.
        searchViewModel.searchFilterLiveData.value?.let {
            priceViewModel.filter = it
            // Set before the observer is attached; LiveData passes its latest value to a newly
            // active observer, so the first range is drawn by the same code as later changes.
            priceViewModel.priceRange.value = arrayOf(it.fixedPriceLower, it.fixedPriceUpper)
        }

        binding.priceSlider.apply {
            addOnSliderTouchListener(PriceSliderListener(this@PriceFilterDialog, this))
        }
        // Changes only the views: labels and thumbs jump to 0 and 400_000, while filter and
        // priceRange keep their old values.
        priceViewModel.resetLabels.observe(viewLifecycleOwner) { shouldReset ->
            if (shouldReset == true) {
                binding.apply {
                    searchPriceMin.text = PriceConverter.formatPrice(requireContext(), 0)
                    searchPriceMax.text = PriceConverter.formatPrice(requireContext(), 400_000)
                    priceSlider.setValues(
                        PriceConverter.toSliderIndex(0).toFloat(),
                        PriceConverter.toSliderIndex(400_000).toFloat()
                    )
                }
            }
        }

        priceViewModel.showLabels.observe(viewLifecycleOwner) { shown ->
            if (shown != null) {
                // INVISIBLE rather than GONE keeps the labels' space, so the layout does not shift
                // while the labels are hidden.
                val visibility = if (shown) View.VISIBLE else View.INVISIBLE
                binding.searchPriceMin.visibility = visibility
                binding.searchPriceMax.visibility = visibility
            }
        }

        priceViewModel.priceRange.observe(viewLifecycleOwner) { range ->
            range?.let {
                binding.apply {
                    // A missing or zero upper bound falls back to the slider's maximum price.
                    searchPriceMin.text = PriceConverter.formatPrice(requireContext(), range[0] ?: 0)
                    // A null lower bound shows as 0, so for example [null, 0] gives labels for 0
                    // and 400_000 and puts both thumbs at the slider's ends.
                    searchPriceMax.text = PriceConverter.formatPrice(requireContext(), range[1]?.takeIf { range1 -> range1 != 0 } ?: 400_000)
                    priceSlider.setValues(
                        PriceConverter.toSliderIndex(range[0] ?: 0).toFloat(),
                        PriceConverter.toSliderIndex(range[1]?.takeIf { range1 -> range1 != 0 } ?: 400_000).toFloat()
                    )
                }
            }
        }

        binding.toolbar.setNavigationOnClickListener(ClickHandler(19, this))
        // Back closes the sheet; close does what the toolbar's close does.
        binding.bottomClearApply.backButton.setOnClickListener { handleBack() }
        binding.bottomClearApply.closeButton.setOnClickListener(ClickHandler(19, this))
        // The panel's title is its apply text and its subtitle the clear text (the mapper's TextPanelBinding).
        binding.bottomClearApply.clearButton.setOnClickListener(ClickRouter(24, this))
        binding.bottomClearApply.applyButton.setOnClickListener(ClickDispatcher(21, this))
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding is lateinit and is assigned only here, so every use of binding in onViewReady
        // depends on this having run first.
        binding = inflateBinding(inflater, container) as PriceFilterBinding
        (activity as? MainActivity)?.let {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_cancel)
                setTitle(R.string.setting_pricefilter_title_label)
            }
        }
        return binding.root
    }
}
