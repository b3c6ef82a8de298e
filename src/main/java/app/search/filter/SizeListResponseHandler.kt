/*
 * Applies a size-list response to the view model: when the filter has selected size tag ids, it
 * rebuilds sizeTagList from the response's matching tags marked selected, then posts the merged
 * list as success. A null response or body posts nothing.
 */
package app.search.filter

import com.valvilio.ecma.openapi.fashion.models.SizeListV1Response
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SizeTag

class SizeListResponseHandler(
    val searchFilter: SearchFilter,
    val viewModel: SearchFilterViewModel
) : (SizeListV1Response?) -> Unit {

    override fun invoke(response: SizeListV1Response?) {
        response?.body?.let { (data) ->
            if (searchFilter.selectedSizeTagIdList.isNullOrEmpty().not()) {
                val tags = mutableListOf<SizeTag>()
                data?.data?.mergedAndSorted?.let { items ->
                    for (sizeInfoV4Inner in items) {
                        sizeInfoV4Inner.sizeTag?.forEach {
                            // Each id in a tag's id list is checked against every selected id, and
                            // each match adds the tag with its full id list; ids [5, 7] with both
                            // selected add it twice.
                            it.sizeTagId?.forEach { tagId ->
                                searchFilter.selectedSizeTagIdList?.forEach { Id ->
                                    if (tagId == Id)
                                        tags.add(SizeTag(
                                            sizeInfoV4Inner.sizeTagGroup?.sizeTagGroupId,
                                            it.sizeTagId,
                                            it.sizeTagName,
                                            it.sizeTagDisplayName,
                                            it.itemExistFlg,
                                            true)
                                        )
                                }
                            }
                        }
                    }
                }
                viewModel.sizeTagList.value = tags
            }
            val list = data?.data?.mergedAndSorted
            viewModel.sizeListResult.value = Resource.success(list)
        }
    }
}
