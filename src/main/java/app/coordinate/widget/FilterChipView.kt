/*
 * Shows a bar of filter chips and a sort title, tied to a CoordinateFilterViewModel that the
 * caller passes in. Selecting a chip only notifies selectFilterListener. Deselecting a chip resets
 * it and writes a cleared copy of the filter state back to the view model. Once attached to a
 * lifecycle, the view observes the view model's category, height, color, brand, sort and
 * category-changed values and redraws the chips and title from them. Because binding is lateinit,
 * createContentView must run before setupViews or onAttachedLifecycle touch it.
 */
package app.coordinate.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.base.BaseLifecycleView
import coordinate.filter.CoordinateFilter
import coordinate.filter.CoordinateFilterViewModel
import app.databinding.ChipBarBinding
import app.factory.tintCompoundDrawables
import app.search.chip.BrandChipModel
import app.search.chip.CategoryChipModel
import app.search.chip.ChipType
import app.search.chip.ColorChipModel
import app.search.chip.HeightChipModel
import app.ui.click.ClickDispatcher
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R

/**
 * The constructor needs a view model as well as a Context, so this view can only be created in
 * code and not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class FilterChipView(context: Context, private val filterViewModel: CoordinateFilterViewModel) : BaseLifecycleView(context) {

    lateinit var factory : ViewModelProvider.Factory
    override val viewModelFactory: ViewModelProvider.Factory get() = factory

    /**
     * When this is null, chip selections do nothing.
     */
    var selectFilterListener: SelectFilterListener? = null

    init {
        // The factory is assigned here because it is lateinit, and viewModelFactory throws if
        // it is read before this block has run.
        FashionApp.appComponent.mypageSubcomponentBuilder().self(this).build().let {
            ratSDKManager = it.ratSDKManager()
            factory = it.viewModelFactory()
        }
    }

    lateinit var binding: ChipBarBinding
    lateinit var viewModel: CoordinateBaseViewModel
    override fun setupViews() {
        // Selecting a chip leaves the filter state unchanged; other ChipType values are ignored.
        binding.chipBar.onChipSelectedListener = {
            when (it) {
                ChipType.Category -> selectFilterListener?.onCategorySelected()
                ChipType.Height -> selectFilterListener?.onHeightSelected()
                ChipType.Color -> selectFilterListener?.onColorSelected()
                ChipType.Brand -> selectFilterListener?.onBrandSelected()
                else -> {}
            }
        }
        // A deselected chip is reset to its empty model and the matching filter is cleared from the first page
        binding.chipBar.onChipDeselectedListener = {
            when (it) {
                ChipType.Category -> {
                    binding.chipBar.refreshChip(CategoryChipModel())
                    // The handler reads filterStateLiveData but writes filterState, starting from
                    // a default CoordinateFilter if no value exists yet. For example, a state on
                    // page 3 with a category set becomes category null on page 1.
                    filterViewModel.filterState.value = (filterViewModel.filterStateLiveData.value ?: CoordinateFilter()).copy(category = null, page = 1)
                }
                ChipType.Height -> {
                    binding.chipBar.refreshChip(HeightChipModel(null))
                    filterViewModel.filterState.value = (filterViewModel.filterStateLiveData.value ?: CoordinateFilter()).copy(height = null, page = 1)
                }
                ChipType.Color -> {
                    binding.chipBar.refreshChip(ColorChipModel(null))
                    filterViewModel.filterState.value = (filterViewModel.filterStateLiveData.value ?: CoordinateFilter()).copy(colorIds = null, page = 1)
                }
                ChipType.Brand -> {
                    binding.chipBar.refreshChip(BrandChipModel(null))
                    filterViewModel.filterState.value = (filterViewModel.filterStateLiveData.value ?: CoordinateFilter()).copy(brandList = null, page = 1)
                }
                else -> {}
            }
        }
        binding.title.setOnClickListener(ClickDispatcher(10, this))
    }

    override fun createContentView(): View {
        // The layout must inflate to a ChipBarBinding, or this cast throws.
        binding = inflateBinding(R.layout.coordinate_filter_section_view) as ChipBarBinding
        return binding.root
    }

    override fun prepareLayout() {
        // Without a view id the view model is built directly from its first constructor
        viewModel = when {
            // Views with the same positive id in one activity share a single view model keyed by
            // the id string. This branch also needs the context to be a FragmentActivity.
            id > 0 -> ViewModelProvider(this.context as FragmentActivity, viewModelFactory).get(id.toString(), CoordinateBaseViewModel::class.java)
            // A view model built here is not kept by any ViewModelProvider, so each call to
            // prepareLayout creates a new instance.
            this.context is Activity -> CoordinateBaseViewModel::class.constructors.first().call((this.context as Activity).application)
            else -> CoordinateBaseViewModel::class.constructors.first().call((this.context as ContextWrapper).applicationContext)
        }
    }

    override fun onAttachedLifecycle(lifecycleOwner: LifecycleOwner) {
        // Each observer replaces its chip with a model built from the emitted value. For height,
        // color and brand, a null value gives the same empty model that the deselect handler uses.
        filterViewModel.categoryName.observe(lifecycleOwner) {
            binding.chipBar.refreshChip(CategoryChipModel(it))
        }
        filterViewModel.heightValue.observe(lifecycleOwner) {
            binding.chipBar.refreshChip(HeightChipModel(it))
        }
        filterViewModel.colorIdValues.observe(lifecycleOwner) {
            binding.chipBar.refreshChip(ColorChipModel(it))
        }
        filterViewModel.brandNameValues.observe(lifecycleOwner) {
            binding.chipBar.refreshChip(BrandChipModel(it))
        }

        filterViewModel.sortName.observe(lifecycleOwner) {
            // A null sort name leaves the current title text in place.
            it?.let { binding.title.setText(it) }
        }
        filterViewModel.categoryChangedLiveData.observe(lifecycleOwner) {
            it?.let {
                // A true value makes the title blue and clickable, and false makes it gray and not
                // clickable. The same color tints both the text and its compound drawables.
                val c = if (it) {
                    R.color.text_blue
                } else {
                    R.color.text_gray
                }
                val color = ContextCompat.getColor(context, c)
                binding.title.setTextColor(color)
                binding.title.tintCompoundDrawables(color)
                binding.title.setClickable(it)
            }
        }
    }

    companion object {
        const val VIEW_INDEX = 0
    }

    /**
     * The selection handler in setupViews calls the four chip callbacks, one for each chip type.
     */
    interface SelectFilterListener {
        fun onCategorySelected()
        fun onHeightSelected()
        fun onColorSelected()
        fun onBrandSelected()
        fun onFiltersCleared()
    }
}
