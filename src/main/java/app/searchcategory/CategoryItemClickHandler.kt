/*
 * Handles a tap on a category row. It stores the tapped category on the view model, republishes
 * the category list, then picks one outcome from the not-specified flag and the view model's state
 * flags. The first three branches apply only to the not-specified row and navigate with the
 * category cleared from the filter. The favorite branch returns a filter as a fragment result.
 * Every other case navigates onward with the chosen category and the current search filter.
 */
package app.searchcategory

import android.os.Bundle
import androidx.core.os.bundleOf
import jp.co.valvilio.fashionAndroid.models.datas.CategoryFilter
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory
import jp.co.valvilio.fashionAndroid.ui.search.category.first.SearchCategoryLFragment

class CategoryItemClickHandler(private val fragment: SearchCategoryLFragment) :
    (SearchCategory) -> Unit {
    @Suppress("NestedBlockDepth")
    override fun invoke(category: SearchCategory) {
        val frag = fragment
        val viewModel = frag.categoryViewModel
        // Stored first, because the else branch reads the selected category back from the view
        // model.
        viewModel.selectedCategory = category

        // Rebuilds the rows from the cached categories and publishes them as a success resource.
        // Nothing is published when categories is null.
        fun observeCategory() {
            viewModel.categories?.let {
                val items = viewModel.buildCategoryItems(it)
                viewModel.categoryResult.value = Resource.success(items)
            }
        }

        observeCategory()
        // A null isNotSpecified counts as false.
        val notSpecified = category.isNotSpecified == true

        // Branches are tried top to bottom, so when several state flags are set the first match
        // wins. A specified category skips the first three branches and reaches the favorite
        // branch or else.
        when {
            notSpecified && viewModel.stateFlags.isFromSearch -> {
                // Clears both category levels and keeps every other field. If searchFilter is
                // null, null is both stored and bundled.
                val filter = viewModel.searchFilter?.copy(
                    categoryLCd = null,
                    categoryMCd = null,
                    categoryLName = null,
                    categoryMName = null
                )
                val bundle = bundleOf(
                    "search_result_from" to 2131361927,
                    "search_filter" to filter
                )
                // The cleared filter goes into searchFilterLiveData as well as into the bundle.
                frag.searchViewModel.searchFilterLiveData.value = filter
                frag.appNavigator.navigate(2131361905, bundle)
            }

            // In this flow an empty CategoryFilter is applied to the state view model, then it
            // navigates with an empty bundle.
            notSpecified && viewModel.stateFlags.isFromCoordinate -> {
                val categoryFilter = CategoryFilter()
                frag.stateViewModel.applyCategoryFilter(
                    categoryFilter
                )
                frag.appNavigator.navigate(2131361901, bundleOf())
            }

            // Clears the filter the same way as the search branch, but uses one id for both
            // search_result_from and the navigation target.
            notSpecified && viewModel.stateFlags.isFromSearchFilter -> {
                val filter = viewModel.searchFilter?.copy(
                    categoryLCd = null,
                    categoryMCd = null,
                    categoryLName = null,
                    categoryMName = null
                )
                val bundle = bundleOf(
                    "search_result_from" to 2131361888,
                    "search_filter" to filter
                )
                frag.searchViewModel.searchFilterLiveData.value = filter
                frag.appNavigator.navigate(2131361888, bundle)
            }

            // Reached for specified and not-specified rows alike. Only the large-category code and
            // name are passed back, and the middle level is always null.
            viewModel.stateFlags.isForFavoriteSearch -> {
                val categoryFilter = if (notSpecified) // Not specified
                    CategoryFilter()
                else
                    CategoryFilter(category.categoryLCd, null, category.categoryLName, null)

                val bundle = Bundle()
                bundle.putParcelable("favorite_category_filter", categoryFilter)
                // handleBack runs before the result is set. When activity is null, no result is
                // delivered.
                frag.handleBack()
                frag.activity?.supportFragmentManager?.setFragmentResult("favorite_category_filter", bundle)
            }

            else -> {
                // The middle-level code, name and coordinate list from the view model's selected
                // category are copied onto the tapped category. search_category_from carries
                // selectedIndex.
                val selectedCategory = viewModel.selectedCategory
                val mCd = selectedCategory?.categoryMCd
                val mName = selectedCategory?.categoryMName
                val coordinateFilterList = selectedCategory?.coordinateCategoryMList
                frag.appNavigator.navigate(
                    2131361902, bundleOf(
                        "search_category_from" to viewModel.selectedIndex,
                        "search_category_l" to selectedCategory,
                        "search_category_m" to category.copy(
                            categoryMCd = mCd,
                            categoryMName = mName,
                            coordinateCategoryMList = coordinateFilterList
                        ),
                        "search_filter" to viewModel.searchFilter
                    )
                )
            }
        }
    }
}
