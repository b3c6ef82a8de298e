/*
 * Publishes a size list response as a SUCCESS size info state holding the merged and sorted size
 * list. A null response, or a missing level anywhere along the path, yields an empty list instead.
 */
package app.search.result

import com.valvilio.ecma.openapi.fashion.models.SizeInfov4Inner
import com.valvilio.ecma.openapi.fashion.models.SizeListV1Response
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import app.constants.LoadState

class SizeListResponseHandler(
    private val viewModel: SearchResultViewModel,
) : (SizeListV1Response?) -> Unit {
    override fun invoke(sResponse: SizeListV1Response?) {
        viewModel.sizeInfoState.value =
            Resource(
                LoadState.SUCCESS,
                sResponse?.body?.sizeListInfo?.data?.mergedAndSorted ?: emptyList<SizeInfov4Inner>()
            )
    }
}
