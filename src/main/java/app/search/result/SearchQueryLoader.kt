/*
 * Loads shop data for a search query by passing two requests to the view model's requestShopList:
 * the brand list for the query and the tab's sex, and the first page of favorite shops. From the
 * brand list it picks the brand whose URL or code matches the constructor values. It publishes
 * that brand as a SearchFilter wrapped in an event, then sets isCybeZa from whether the brand's
 * name appears among the favorites. On failure it sets the filter load state to ERROR and logs the
 * error.
 */
package app.search.result

import app.constants.GenderTab
import app.constants.LoadState
import app.logging.AppLogger
import com.valvilio.ecma.openapi.fashion.models.CybeZaResponse
import com.valvilio.ecma.openapi.fashion.models.FashionBrandListResponseV2
import favorite.FavoriteItemsApi.FavoriteItemsApiDefaults.getFavoriteShopsPage
import kotlinx.coroutines.CoroutineScope
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import app.event.Event2 as Event

class SearchQueryLoader(
    private val viewModel: SearchResultViewModel,
    private val searchOptions: GenderTab,
    private val brandUrl: String?,
    private val brandCd: String?,
) : (String) -> Unit {
    override fun invoke(query: String) {
        // Both requests are passed unstarted to requestShopList, together with a success callback
        // and a failure callback.
        val brandCoroutine: suspend CoroutineScope.() -> FashionBrandListResponseV2? = { viewModel.searchRepository.getBrandList(query, searchOptions.sex, null) }
        val favCoroutine: suspend CoroutineScope.() -> CybeZaResponse = { viewModel.favoriteRepository.getFavoriteShopsPage(query, 1) }
        // If the brand list is missing at any level, nothing below runs, so neither the filter
        // state nor isCybeZa is updated.
        viewModel.requestShopList(brandCoroutine, favCoroutine, { shop, fav ->
            shop?.body
                ?.brandListInfo
                ?.data
                ?.brandList
                ?.let { brandList ->
                    // First brand matching the URL or the code; the alphabet index is searched before the kana index
                    val shopFilter = brandList.firstNotNullOfOrNull { typeList ->
                        typeList.brandListAlphabetIndex?.firstNotNullOfOrNull { alphabetIndex ->
                            alphabetIndex.brandList?.firstOrNull { brandInfo ->
                                (brandUrl != null && brandInfo.brandUrl == brandUrl) ||
                                    (brandCd != null && brandInfo.brandCd == brandCd)
                            }?.let { brandInfo ->
                                SearchFilter(
                                    shopName = brandInfo.brandName,
                                    shopCdList = brandInfo.brandCd?.let { listOf(it) },
                                    siteCode = brandInfo.siteCd,
                                    brandUrl = brandInfo.brandUrl
                                )
                            }
                        } ?: typeList.brandListKanaIndex?.firstNotNullOfOrNull { kanaIndex ->
                            kanaIndex.brandList?.firstOrNull { brandInfo ->
                                (brandUrl != null && brandInfo.brandUrl == brandUrl) ||
                                    (brandCd != null && brandInfo.brandCd == brandCd)
                            }?.let { brandInfo ->
                                SearchFilter(
                                    shopName = brandInfo.brandName,
                                    shopCdList = brandInfo.brandCd?.let { listOf(it) },
                                    siteCode = brandInfo.siteCd,
                                    brandUrl = brandInfo.brandUrl
                                )
                            }
                        }
                    }

                    // Posted as SUCCESS even when no brand matched, in which case the event
                    // carries null.
                    viewModel.searchFilterLoadState.setValue(Resource(LoadState.SUCCESS, Event(shopFilter)))
                    // isCybeZa is left unchanged when the favorites response has no brand favorite
                    // list.
                    fav.body?.cybeZaInfo?.data?.brandFavoriteList?.let { brandFavoriteList ->
                        val isFav = brandFavoriteList.map { favInfo ->
                            favInfo.brandName
                        }.contains(shopFilter?.shopName)
                        viewModel.isCybeZa.setValue(isFav)
                    }
                }
        }, { t ->
            viewModel.searchFilterLoadState.setValue(Resource(LoadState.ERROR, null))
            AppLogger.logger.error(t.localizedMessage)
        })
    }
}
