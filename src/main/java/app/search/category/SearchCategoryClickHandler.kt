/*
 * Handles a tap on a middle category in the middle-category screen. It first stores the tapped
 * category as selectedMiddleCategory, because both buildCategoryList and the filter fields below
 * read it. If categories are cached, the list is rebuilt so the selection marks move. Then, for
 * coordinate resources, a category filter is applied and the app navigates to search. Otherwise
 * the current search filter is copied with the new codes, published, and passed to a screen chosen
 * by filterConfig.
 */
package app.search.category

import androidx.core.os.bundleOf

import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.CategoryFilter
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory
import jp.co.valvilio.fashionAndroid.ui.search.category.second.SearchCategoryMFragment

class SearchCategoryClickHandler(
    private val fragment: SearchCategoryMFragment
) : (SearchCategory) -> Unit {
    override fun invoke(searchCategory: SearchCategory) {
        with(fragment) {
            with(categoryViewModel) {
                selectedMiddleCategory = searchCategory
                // When categories is null, categoriesState is not updated and the list keeps its
                // old marks.
                categories?.let {
                    categoriesState.value =
                        Resource.success(data = buildCategoryList(it))
                }
                // Filter depending on filterConfig
                if (filterConfig.resourceIsCoordinates) {
                    val categoryFilter = CategoryFilter(
                        categoryLCd = selectedLargeCategory?.categoryLCd,
                        categoryMCd = selectedMiddleCategory?.categoryMCd,
                        categoryLName = selectedLargeCategory?.categoryLName,
                        categoryMName = if (selectedMiddleCategory?.categoryMCd == null) {
                            selectedLargeCategory?.categoryLName
                        } else selectedMiddleCategory?.categoryMName
                    )

                    searchFilterViewModel.applyCategoryFilter(
                        categoryFilter = categoryFilter
                    )

                    appNavigator.navigate(R.id.nav_search, bundleOf())
                } else {
                    // If searchFilter is null, newSearchFilter is null and the bundle carries
                    // null. The large code comes from the selected large category, while both
                    // names come from the middle selection.
                    val newSearchFilter = searchFilter?.copy(
                        categoryLCd = selectedLargeCategory?.categoryLCd,
                        categoryMCd = selectedMiddleCategory?.categoryMCd,
                        categoryLName = selectedMiddleCategory?.categoryLName,
                        categoryMName = selectedMiddleCategory?.categoryMName

                    )

                    // The first matching flag wins: coordinate search is checked before community,
                    // and anything else goes to search_grid.
                    val targetGridFragmentId = when {
                        filterConfig.resourceIsCoordinateSearch -> {
                            R.id.search_coodinate
                        }
                        filterConfig.resourceIsCommunity -> {
                            R.id.community_main
                        }
                        else -> {
                            R.id.search_grid
                        }
                    }

                    val bundle = bundleOf(
                        "search_result_from" to R.id.search_category_fragment_m,
                        "search_filter" to newSearchFilter

                    )

                    // The filter is published to categoryFilterViewModel before navigating, so the
                    // target screen can read it as well as the bundle.
                    categoryFilterViewModel.searchFilterLiveData.value =
                        newSearchFilter
                    appNavigator.navigate(targetGridFragmentId, bundle)
                }
            }
        }
    }
}
