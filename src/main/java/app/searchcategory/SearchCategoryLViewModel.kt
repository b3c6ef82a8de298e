/*
 * Holds the state for choosing a large category and builds the list the screen shows. Request
 * handlers set categories, then publish buildCategoryItems output through categoryResult;
 * clearCategory resets both. buildCategoryItems reads selectedCategory and stateFlags at call time
 * and sets categorySelected. buildFilterCategory turns categoryFilter into one selection.
 */
package app.searchcategory

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.searchfilter.FilterConfig
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.CategoryFilter
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class SearchCategoryLViewModel(app: Application) : BaseViewModel(app) {

    @get:JvmName("getApp")
    val application = app

    val categoryResult: MutableLiveData<Resource<List<SearchCategory>>> = MutableLiveData()
    /**
     * Same instance as categoryResult, so observers of either see every value.
     */
    val categoryLiveData: MutableLiveData<Resource<List<SearchCategory>>> = categoryResult

    var categories: List<SearchCategory>? = null
    var searchText = ""
    var selectedCategory: SearchCategory? = null
    var stateFlags = FilterConfig(null)
    var lastCategory: SearchCategory? = null
    var categorySelected = false
    var searchFilter: SearchFilter? = null
    var categoryFilter: CategoryFilter? = null
    var selectedIndex: Int? = null

    /**
     * Order: an optional reference-only, selected and others block, then an optional All row, then
     * every loaded category. Example: selected code A with medium m1, categories [A, B] and no
     * flags gives reference-only, A(m1), others, A marked with m1, B.
     */
    fun buildCategoryItems(categories: List<SearchCategory>): ArrayList<SearchCategory> {
        val result = ArrayList<SearchCategory>()
        // A local val lets the null check smart-cast inside the block.
        val selectedCat = selectedCategory

        // Add "reference only" category if applicable
        if (selectedCat?.categoryLCd != null && selectedCat.isNotSpecified == false) {
            // A null isNotSpecified fails the == false test and skips this block.
            result.add(
                SearchCategory(
                    null, true, null, null,
                    application.getString(R.string.category_reference_only),
                    null, null, null, null, false
                )
            )
            // Medium lists come from the loaded entry with the same code; with no match they stay
            // null.
            val parentCat = categories.find {
                it.categoryLCd == selectedCat.categoryLCd
            }
            result.add(
                SearchCategory(
                    isSelected = true,
                    categoryLCd = selectedCat.categoryLCd,
                    categoryMCd = selectedCat.categoryMCd,
                    categoryLName = selectedCat.categoryLName,
                    categoryMName = selectedCat.categoryMName,
                    coordinateCategoryMList = parentCat?.coordinateCategoryMList,
                    searchCategoryMList = parentCat?.searchCategoryMList
                )
            )
            result.add(
                SearchCategory(
                    null, true, null, null,
                    application.getString(R.string.category_others),
                    null, null, null, null, false
                )
            )
        }

        // Add "All" header for featured products or favorites
        if (stateFlags.hasFeaturedProducts || stateFlags.isFeaturedEntrance ||
            stateFlags.isActivateFavoriteSearch || stateFlags.isOffFOldL1
        ) {
            // All is selected only when no large code is selected, including a null
            // selectedCategory.
            result.add(
                SearchCategory(
                    isNotSpecified = true,
                    categoryLName = application.getString(R.string.category_all),
                    isSelected = selectedCat?.categoryLCd == null
                )
            )
        }

        // Add actual categories
        categorySelected = false
        // categorySelected is reset first, so it ends true only when an entry matches. A null
        // selected code also matches entries whose code is null.
        categories.forEach { category ->
            val updated = if (category.categoryLCd == selectedCat?.categoryLCd) {
                categorySelected = true
                category.copy(
                    isSelected = true,
                    categoryMCd = selectedCat?.categoryMCd,
                    categoryMName = selectedCat?.categoryMName
                )
            } else {
                category
            }
            result.add(updated)
        }

        return result
    }

    fun buildFilterCategory(): SearchCategory {
        return SearchCategory(
            categoryLCd = categoryFilter?.categoryLCd,
            categoryMCd = categoryFilter?.categoryMCd,
            categoryLName = categoryFilter?.categoryLName,
            categoryMName = categoryFilter?.categoryMName.let { mName ->
                if (mName == categoryFilter?.categoryLName) {
                    application.getString(
                        R.string.category_all_fmt,
                        categoryFilter?.categoryLName
                    )
                } else {
                    mName
                }
            }
        )
    }

    fun clearCategory(error: Throwable?) {
        // Callers may pass a null error when the response had no list.
        categories = null
        categoryResult.value = Resource.error(null, error)
    }
}
