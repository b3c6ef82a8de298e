package coordinate

import androidx.core.os.bundleOf
import app.coordinate.widget.FilterChipView
import colorfilter.ColorFilterDialogFragment
import coordinate.filter.CoordinateFilter
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment
import sortfilter.dialog.SortFilterDialogFragment
import java.util.ArrayList

/**
 * Launcher for filter screens and dialogs in the coordinate fragment.
 * 
 * This class opens the brand, color, category, height and sort filters of the
 * coordinate fragment. It implements the SelectFilterListener interface from
 * FilterChipView to respond to user selections in the filter UI.
 * 
 * @property fragment Reference to the CoordinateFragment that hosts the filters
 * @see CoordinateFragment for the parent screen implementation
 * @see FilterChipView.SelectFilterListener for the filter selection interface
 * @see CoordinateFilter for the filter data model
 */
class FilterDialogLauncher(private val fragment: CoordinateFragment) : FilterChipView.SelectFilterListener {
    /**
     * Handles selection of the brand filter.
     * 
     * Navigates to the brand search screen with the currently selected brands.
     */
    override fun onBrandSelected() {
        // A missing filter or a null brand list both give an empty ArrayList, so the brand screen
        // always receives a list.
        val coordinateFilter = fragment.sharedViewModel.filterStateLiveData.value ?: CoordinateFilter()
        fragment.appNavigator.navigate(
            R.id.action_coordinate_to_search_brand,
            bundleOf(
                "search_brand_from" to R.id.brand_search_from_coordinate,
                "coordinate_filter" to ArrayList(coordinateFilter.brandList ?: emptyList())
            )
        )

        // Each handler except onFiltersCleared sets this flag after opening its screen or dialog.
        fragment.coordinateViewModel.isScreenLoaded = true
    }

    /**
     * Handles selection of the height filter.
     * 
     * Navigates to the height filter screen with the current height value.
     */
    override fun onHeightSelected() {
        // The height is passed as null when no filter is stored; unlike the brand and color lists
        // it gets no default.
        fragment.appNavigator.navigate(
            R.id.heightFilterFragment,
            bundleOf(
                "coordinate_filter_by_height" to R.id.action_coordinate_to_filter_by_height,
                "coordinate_filter" to fragment.sharedViewModel.filterStateLiveData.value?.height
            )
        )

        fragment.coordinateViewModel.isScreenLoaded = true

    }

    /**
     * Handles selection of the color filter.
     * 
     * Shows the color filter dialog pre-populated with existing color selections.
     */
    override fun onColorSelected() {
        // The dialog is shown on the child fragment manager, so its lifecycle is tied to
        // CoordinateFragment.
        val dialog = ColorFilterDialogFragment()
        // A missing filter or null colorIds gives an empty ArrayList; "color_filter_dialog_from"
        // tells the dialog which screen opened it.
        dialog.arguments = bundleOf(
            "coordinate_color_filter" to (fragment.sharedViewModel.filterStateLiveData.value?.colorIds ?: ArrayList()),
            "color_filter_dialog_from" to "CoordinateFragment"
        )
        dialog.show(fragment.childFragmentManager, dialog.tag)

        fragment.coordinateViewModel.isScreenLoaded = true

    }

    /**
     * Handles selection of the category filter.
     * 
     * Navigates to the category search screen with the current category selection
     * and the saved gender.
     */
    override fun onCategorySelected() {
        // The category may be null, and the gender code is null when no gender has been saved.
        val coordinateFilter = fragment.sharedViewModel.filterStateLiveData.value ?: CoordinateFilter()

        fragment.appNavigator.navigate(
            R.id.action_coordinate_to_search_category,
            bundleOf(
                "search_category_from" to R.id.action_coordinate_to_search_category,
                "coordinate_category_filter" to coordinateFilter.category,
                "coordinate_gender_filter" to fragment.coordinateViewModel.loadSavedGender()?.code
            )
        )

        fragment.coordinateViewModel.isScreenLoaded = true

    }

    /**
     * Shows the sort filter dialog with the current sort option.
     */
    override fun onFiltersCleared() {
        // Despite its name this opens the sort dialog, and it leaves isScreenLoaded unchanged.
        val dialog = SortFilterDialogFragment()
        dialog.arguments = bundleOf(
            "coordinate_sort_filter" to fragment.sharedViewModel.filterStateLiveData.value?.sort,
            "sort_filter_dialog_from" to "CoordinateFragment"
        )
        dialog.show(fragment.childFragmentManager, dialog.tag)
    }

}
