/*
 * Maps a coordinate category response into search categories, stores them on the view model and
 * publishes the list from buildCategoryItems as success. A response missing its body, info, data
 * or category list clears the categories with a null error instead.
 */
package app.searchcategory

import com.valvilio.ecma.openapi.fashion.models.CoodinateCategoryListItems
import com.valvilio.ecma.openapi.fashion.models.CoodinateCategoryListResponse
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory

class CoordinateCategorySuccessHandler(
    private val viewModel: SearchCategoryLViewModel
) : Function1<CoodinateCategoryListResponse, Unit> {

    override fun invoke(result: CoodinateCategoryListResponse) {
        val categoryList = result.body?.coordinateCategoryInfo?.data?.categoryList
        if (categoryList != null) {
            // Each item keeps only its large category code and name plus the raw medium list; a
            // null categoryL gives a null code and name.
            val categories = categoryList.map { item: CoodinateCategoryListItems ->
                SearchCategory(
                    categoryLCd = item.categoryL?.categoryCd,
                    categoryLName = item.categoryL?.categoryName,
                    coordinateCategoryMList = item.categoryM
                )
            }
            viewModel.categories = categories
            viewModel.categoryResult.value = Resource.success(viewModel.buildCategoryItems(categories))
        } else {
            viewModel.clearCategory(null)
        }
    }
}
