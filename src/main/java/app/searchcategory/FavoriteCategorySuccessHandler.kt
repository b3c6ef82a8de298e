/*
 * Converts a favorite category response into search categories that hold only large category names
 * and codes. It stores them on the view model and publishes the list from buildCategoryItems as
 * success.
 */
package app.searchcategory

import com.valvilio.ecma.openapi.fashion.models.FashionFavoriteCategoryListResponse
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory

class FavoriteCategorySuccessHandler(
    private val viewModel: SearchCategoryLViewModel
) : Function1<FashionFavoriteCategoryListResponse, Unit> {

    override fun invoke(result: FashionFavoriteCategoryListResponse) {
        val favoriteInfo = result.body?.favoriteCategoryListInfo
        val data = favoriteInfo?.data
        // A missing body, info or data clears the categories with a null error. Data with a null
        // list still succeeds, with an empty list.
        if (data != null) {
            val items = data.favoriteCategoryList
            val list: List<SearchCategory> = if (items != null) {
                items.map { item ->
                    SearchCategory(
                        categoryLName = item.categoryL.categoryName,
                        categoryLCd = item.categoryL.categoryCode
                    )
                }
            } else {
                emptyList()
            }
            viewModel.categories = list
            viewModel.categoryResult.value = Resource.success(viewModel.buildCategoryItems(list))
        } else {
            viewModel.clearCategory(null)
        }
    }
}
