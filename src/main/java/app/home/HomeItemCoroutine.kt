/*
 * Runs one home item search for page 1 with up to 30 results. The third flag is set only for
 * SuperDeal searches, and the response may be null.
 */
package app.home

import app.base.TrackingAction
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4Response
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

suspend fun homeItemCoroutine(viewModel: HomeViewModel, keyword: String, filter: SearchFilter, searchType: TrackingAction): FashionItemSearchV4Response? {
    return viewModel.searchRepository.searchItems(keyword, filter, searchType == TrackingAction.SuperDeal, 1, 30)

}
