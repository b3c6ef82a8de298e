/*
 * Turns a category list response into a pair of names for categoryCode and, when given,
 * subCategoryCode, and publishes the pair through the view model.
 */
package app.search.filter

import com.valvilio.ecma.openapi.fashion.models.CategoryListAllResponse1

class CategoryNameResolver(
    private val viewModel: SearchFilterViewModel,
    private val categoryCode: String,
    private val subCategoryCode: String?
) : (CategoryListAllResponse1) -> Unit {
    override fun invoke(resp: CategoryListAllResponse1) {
        // First is the name of the first entry whose top-level code matches. Second is searched
        // only inside that entry's sub-list and is null when subCategoryCode is null or unmatched.
        viewModel.nameAndCodePair.value = Pair(
            resp.body?.categoryListInfo?.data?.categoryList
                ?.find { it.categoryL?.categoryCd == categoryCode }
                ?.categoryL?.categoryName,
            if (subCategoryCode != null) {
                resp.body?.categoryListInfo?.data?.categoryList
                    ?.find { it.categoryL?.categoryCd == categoryCode }
                    ?.categoryM?.find { it.categoryCd == subCategoryCode }
                    ?.categoryName
            } else null
        )
    }
}
