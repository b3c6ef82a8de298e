/*
 * Fetches the category list for a category id and fills in the category names and screen title for
 * the shared search filter. Invoking it passes three lambdas to the view model's launchAsyncJob.
 * The first calls the search repository. The second looks up the filter's L and M codes in the
 * response, writes the names back into the filter and posts the title to titleState. The third
 * posts an ERROR resource with no data.
 */
package app.search.result

import app.base.TrackingAction
import app.constants.GenderTab
import app.constants.LoadState
import com.valvilio.ecma.openapi.fashion.models.CategoryListAllResponse1
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class CategoryDetailsLoader(
    private val filter: SearchFilter,
    private val viewModel: SearchResultViewModel
) : (String) -> Unit {
    override fun invoke(categoryId: String) {
        viewModel.launchAsyncJob(
            TrackingAction.CategoryList,
            {
                // A filter without a gender falls back to the men's code.
                val gender = filter.gender?.code ?: GenderTab.MEN.code
                // The `as` cast throws ClassCastException if the repository returns any other
                // type.
                viewModel.searchRepository.getCategoryList(categoryId, gender, false) as CategoryListAllResponse1
            },
            { response: CategoryListAllResponse1 ->
                val matchingCategory = response.body?.categoryListInfo?.data?.categoryList
                    ?.find { it.categoryL?.categoryCd == filter.categoryLCd }

                // When no L category matches, nothing is written, so titleState keeps its previous
                // value.
                matchingCategory?.let {
                    // With an M code, names and title are set only if that M category is found.
                    // For example, if the filter has L=A and M=B and the response lacks B, the
                    // filter is left unchanged.
                    if (filter.categoryMCd != null) {
                        it.categoryM?.find { category -> category.categoryCd == filter.categoryMCd }
                            ?.also { category ->
                                filter.categoryLName = it.categoryL?.categoryName
                                filter.categoryMName = category.categoryName
                                // The M name is preferred. The L name is used next, and an empty
                                // string if neither is available.
                                val title = when {
                                    category.categoryCd != null && category.categoryName != null -> category.categoryName
                                    it.categoryL?.categoryCd != null && it.categoryL?.categoryName != null ->
                                        it.categoryL?.categoryName.orEmpty()
                                    else -> ""
                                }
                                viewModel.titleState.value = Resource.success(title)
                            }
                    } else {
                        filter.categoryLName = it.categoryL?.categoryName
                        val title = when {
                            it.categoryL?.categoryCd != null && it.categoryL?.categoryName != null ->
                                it.categoryL?.categoryName.orEmpty()
                            else -> ""
                        }
                        viewModel.titleState.value = Resource.success(title)
                    }
                }
            },
            { viewModel.titleState.value = Resource(LoadState.ERROR, null) }
        )
    }
}
