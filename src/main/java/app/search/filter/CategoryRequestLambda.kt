/*
 * Fetches the category list for keyword and gender from the search repository as a suspend step.
 */
package app.search.filter

import app.constants.GenderTab
import com.valvilio.ecma.openapi.fashion.models.CategoryListAllResponse1
import kotlinx.coroutines.CoroutineScope

class CategoryRequestLambda(
    private val viewModel: SearchFilterViewModel,
    private val keyword: String,
    private val gender: GenderTab?,
    private val subCode: String?,
) {
    /**
     * category1 is true only when there is no subCode; the result is cast, so any other response
     * type throws ClassCastException.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        viewModel.searchRepository.getCategoryList(
            token = keyword,
            sex = gender?.code ?: "",
            category1 = subCode == null
        ) as CategoryListAllResponse1
}
