/*
 * Holds the category screen's state: the selected large and middle categories, the filter config,
 * cached categories, the search filter, and categoriesState. categoriesState is written directly
 * but exposed read-only as categoriesStateView. buildCategoryList turns the cached categories plus
 * the current selection into display rows. The click handler calls it again after each tap, so
 * changing selectedMiddleCategory first is what moves the selected mark.
 */
package app.search.category

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel
import app.searchfilter.FilterConfig

import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class SearchCategoryViewModel(val app: Application) :
    BaseViewModel(app) {

    val categoriesState = MutableLiveData<Resource<List<SearchCategory>>>()
    val categoriesStateView: LiveData<Resource<List<SearchCategory>>> = categoriesState

    var selectedLargeCategory: SearchCategory? = null
    var selectedMiddleCategory: SearchCategory? = null
    /**
     * The default config is built from null until a caller assigns one.
     */
    var filterConfig: FilterConfig = FilterConfig(null)
    var categories: List<SearchCategory>? = null

    var searchFilter: SearchFilter? = null

    fun buildCategoryList(
        categories: List<SearchCategory>
    ): ArrayList<SearchCategory> {
        // Example: large "Tops" selected, middle "Shirts" (code M1) selected, categories [Shirts
        // M1, Knit M2]. The rows are: header, Shirts (selected), sub-header, the "All" row for
        // Tops, Shirts (selected), Knit. The "All" row is selected only when the middle name
        // equals that formatted "All" string, and it is added only when categories is not empty.
        val result = arrayListOf<SearchCategory>()

        // add a header followed by the currently selected middle category
        if (!selectedMiddleCategory?.categoryMName.isNullOrEmpty()) {
            result.add(
                SearchCategory(
                    isListHeader = true,
                    categoryMName = app.getString(R.string.search_category_header),
                )
            )
            // The selected middle category is shown again at the top as a copy marked selected.
            // The loop below can still list it in place as well.
            selectedMiddleCategory?.copy(
                isSelected = true
            )?.let { result.add(it) }
        }

        // add a sub header followed by the "All" category
        if (categories.isNotEmpty()) {

            // The sub-header appears only when the top header section was added, so an empty
            // selection yields just the "All" row and the categories.
            if (!selectedMiddleCategory?.categoryMName.isNullOrEmpty()) {
                result.add(
                    SearchCategory(
                        isListHeader = true,
                        categoryMName = app.getString(R.string.search_category_subheader),
                    )
                )
            }

            // add the "All" category on the top
            result.add(
                SearchCategory(
                    categoryLCd = selectedLargeCategory?.categoryLCd,
                    categoryLName = selectedLargeCategory?.categoryLName,
                    categoryMCd = null,
                    categoryMName = app.getString(
                        R.string.search_category_all,
                        selectedLargeCategory?.categoryLName ?: ""
                    ),
                    isSelected = selectedMiddleCategory?.categoryMName == app.getString(
                        R.string.search_category_all,
                        selectedLargeCategory?.categoryLName ?: ""
                    )
                )
            )
        }

        // add the rest of the categories to the list
        categories.forEach {
            // Matching is by categoryMCd alone. With no middle selection the compared code is
            // null, so any category whose categoryMCd is null is marked selected.
            result.add(
                if (it.categoryMCd == selectedMiddleCategory?.categoryMCd) {
                    // A new object is built from five fields, so any other SearchCategory fields
                    // take their constructor defaults rather than the source item's values.
                    SearchCategory(
                        categoryLCd = it.categoryLCd,
                        categoryMCd = it.categoryMCd,
                        categoryLName = it.categoryLName,
                        categoryMName = it.categoryMName,
                        isSelected = true
                    )
                } else {
                    // Unselected categories are added as the same instances that were passed in.
                    it
                }
            )
        }
        return result
    }
}
