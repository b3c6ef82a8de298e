/*
 * Declares suspend calls that fetch home screen, coordinate, recommendation, ranking, search and
 * notification data, each returning one response model. Callers must run them inside a coroutine.
 * The interface fixes only the signatures, so threading, caching and how failures surface belong
 * to the implementing class.
 */
package app.home.callbacks

import com.valvilio.ecma.openapi.fashion.models.CoordinateBrandInfoV1Response
import com.valvilio.ecma.openapi.fashion.models.CoordinateListInfoListV1
import com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendV3InfoList
import com.valvilio.ecma.openapi.fashion.models.CoordinateScreenV1InfoResponse
import com.valvilio.ecma.openapi.fashion.models.FashionItemRanking3
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV4Response
import com.valvilio.ecma.openapi.fashion.models.NotificationInfoMainResponse
import com.valvilio.ecma.openapi.fashion.models.PrItemSearchResponseInfo
import com.valvilio.ecma.openapi.fashion.models.RfItemRecommendInfoV1

import jp.co.valvilio.fashionAndroid.models.datas.CommonSetting
import jp.co.valvilio.fashionAndroid.models.datas.KeywordSearchHistory
import jp.co.valvilio.fashionAndroid.models.datas.OpenBrowser
import jp.co.valvilio.fashionAndroid.models.datas.RppFilter

import coordinate.filter.CoordinateFilter
import app.constants.GenderTab

interface FashionApiService {
    /**
     * Takes only a gender string, unlike getHomeScreen, which also needs a GenderTab and a switch
     * flag.
     */
    suspend fun getHomeScreenDefault(
        gender: String
    ): HomeScreenV4Response

    suspend fun getHomeScreen(
        gender: String,
        genderTab: GenderTab,
        genderSwitchFlag: Boolean
    ): HomeScreenV4Response

    /**
     * A null tagListMaxSize is passed through as is. Only the coordinate screen call asks for
     * recommendations, for members (isMember).
     */
    suspend fun getCoordinateScreen(
        accessToken: String,
        genderMasterId: Int,
        isMember: Boolean,
        filter: CoordinateFilter,
        tagListMaxSize: Int?,
    ): CoordinateScreenV1InfoResponse

    /**
     * Takes the same token, gender id and filter as getCoordinateScreen, but has no member flag or
     * tag-list size.
     */
    suspend fun getCoordinateList(
        accessToken: String,
        genderMasterId: Int,
        filter: CoordinateFilter,
    ): CoordinateListInfoListV1

    suspend fun getCoordinateRecommend(coordinateId: String, giftId: Int): CoordinateRecommendV3InfoList

    /**
     * Takes no parameters and returns an app-side settings type rather than a generated response
     * model, as getOpenBrowser also does.
     */
    suspend fun getCommonSetting(): CommonSetting

    suspend fun getOpenBrowser(): OpenBrowser

    /**
     * flg is nullable, so callers may pass no value for it; the other three arguments are
     * required.
     */
    suspend fun getRecommendItems(
        gender: String,
        kws: String,
        isApp: Boolean,
        flg: Boolean?,
    ): RfItemRecommendInfoV1

    suspend fun getItemRanking(
        accessToken: String,
        gender: String,
        ranking: String
    ): FashionItemRanking3

    /**
     * filter is an RppFilter rather than the CoordinateFilter that the coordinate calls take.
     */
    suspend fun searchItems(
        keyword:String,
        contentId:String,
        historyList:KeywordSearchHistory,
        filter: RppFilter,
    ): PrItemSearchResponseInfo

    suspend fun getCoordinateBrandInfo(coordinateId: String): CoordinateBrandInfoV1Response

    suspend fun getNotificationInfo(
        notificationServiceId: String,
        notificationItemId: Int,
    ): NotificationInfoMainResponse
}
