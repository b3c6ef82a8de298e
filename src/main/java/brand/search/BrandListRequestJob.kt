/*
 * Fetches the maker list for one category through the view model's repository, passing the keyword
 * and the filter. A null filter is replaced by a new SearchFilter, and the result is asserted
 * non-null.
 */
package brand.search

import com.valvilio.ecma.openapi.fashion.models.FashionMakerListV3Response
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import kotlinx.coroutines.CoroutineScope

class BrandListRequestJob(
    private val viewModel: BrandSearchViewModel,
    private val categoryId: String,
    private val keyword: String?,
    private val filter: SearchFilter?
) : suspend (CoroutineScope) -> FashionMakerListV3Response {
    override suspend fun invoke(scope: CoroutineScope): FashionMakerListV3Response {
        return viewModel.searchRepository.getMakerList(categoryId, keyword, filter ?: SearchFilter(), "1")!!
    }
}
