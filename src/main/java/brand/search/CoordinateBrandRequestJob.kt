/*
 * Fetches coordinate brand info for one category from the view model's home repository and returns
 * the response unchanged.
 */
package brand.search

import com.valvilio.ecma.openapi.fashion.models.CoordinateBrandInfoV1Response
import kotlinx.coroutines.CoroutineScope

class CoordinateBrandRequestJob(
    private val viewModel: BrandSearchViewModel,
    private val categoryId: String,
) : suspend (CoroutineScope) -> CoordinateBrandInfoV1Response {
    override suspend fun invoke(scope: CoroutineScope): CoordinateBrandInfoV1Response {
        return viewModel.homeRepository.getCoordinateBrandInfo(categoryId)
    }
}
