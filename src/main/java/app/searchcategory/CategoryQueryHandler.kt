/*
 * Loads the category list for a query in the background and turns the response into list state on
 * the view model. launchAsyncJob runs the request under a tracking action. On success each
 * response item becomes a SearchCategory, the list is cached and the built rows are published. A
 * missing list and an error both go through clearCategory.
 */
package app.searchcategory

import app.base.TrackingAction
import com.valvilio.ecma.openapi.fashion.models.CategoryListAllItems
import com.valvilio.ecma.openapi.fashion.models.CategoryListAllResponse1
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory

class CategoryQueryHandler(private val viewModel: SearchCategoryLViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        // The gender code falls back to an empty string when the filter or its gender is null.
        viewModel.launchAsyncJob(
            TrackingAction.CategoryList,
            backgroundTask = {
                viewModel.searchRepository.getCategoryList(
                    query,
                    viewModel.searchFilter?.gender?.code ?: "", // use gender when searching category list
                    false
                ) as CategoryListAllResponse1
            },
            onSuccess = { response: CategoryListAllResponse1 ->
                val categoryList: List<CategoryListAllItems>? =
                    response.body?.categoryListInfo?.data?.categoryList
                if (categoryList != null) {
                    // Only large-category fields are copied. The response's middle-level list is
                    // kept as searchCategoryMList, so each row carries its children.
                    val categoryListG = categoryList.map {
                        SearchCategory(
                            categoryLName = it.categoryL?.categoryName,
                            categoryLCd = it.categoryL?.categoryCd,
                            categorySort = it.categoryL?.categorySort,
                            inventoryExistFlg = it.categoryL?.inventoryExistFlg,
                            searchCategoryMList = it.categoryM
                        )
                    }
                    // Cached so that a later tap can rebuild the rows without another request.
                    viewModel.categories = categoryListG
                    val items = viewModel.buildCategoryItems(categoryListG)
                    viewModel.categoryResult.value = Resource.success(items)
                } else {
                    // A response without a category list is handled like an error with no
                    // throwable.
                    viewModel.clearCategory(null)
                }
            },
            onError = { throwable: Throwable ->
                viewModel.clearCategory(throwable)
            }
        )
    }
}
