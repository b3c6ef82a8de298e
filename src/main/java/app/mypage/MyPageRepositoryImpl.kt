/*
 * Implements the repository by building request bodies and calling the API client on the IO
 * dispatcher. Both calls send the same client id and the token prefixed with "OAuth2 ". The client
 * field must be assigned before either method runs.
 */
package app.mypage

import com.valvilio.ecma.openapi.fashion.apis.RakutenFashionBFFApi
import com.valvilio.ecma.openapi.fashion.models.HomeScreenRequestFeaturesMemberPointInfo
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenInfoRequest
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenInfoRequestFeatures
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenInfoRequestFeaturesBenefitsStatusInfo
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenInfoRequestFeaturesBenefitsStatusInfoParams
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenInfoResponse
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenLoggedOutInfoRequest
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenLoggedOutInfoRequestCommon
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenLoggedOutInfoRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of [MyPageRepository].
 */
class MyPageRepositoryImpl : MyPageRepository {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var rakutenFashionBFFApi: RakutenFashionBFFApi

    override suspend fun getMyPageScreen(
        accessToken: String,
        pageType: String
    ): MyPageScreenInfoResponse {
        // Asks for both member point info and benefits status. pageType reaches only the benefits
        // status params, as their view type.
        val data = MyPageScreenInfoRequest(
            features = MyPageScreenInfoRequestFeatures(
                memberPointInfo = HomeScreenRequestFeaturesMemberPointInfo(),
                benefitsStatusInfo = MyPageScreenInfoRequestFeaturesBenefitsStatusInfo(
                    params = MyPageScreenInfoRequestFeaturesBenefitsStatusInfoParams(
                        viewType = pageType
                    )
                )
            )
        )
        // withContext moves the network call off the caller's thread and suspends until it
        // returns. Nothing is caught, so any exception from the client reaches the caller
        // unchanged.
        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionMyPageScreen(
                xClientId = "fashion_android",
                authorization = "OAuth2 $accessToken",
                xTraceId = "",
                myPageScreenInfoRequest = data
            )
        }
    }

    /**
     * The access token is still sent as authorization for the logged-out request.
     */
    override suspend fun getMyPageLoggedOutInfo(accessToken: String): MyPageScreenLoggedOutInfoRes {
        // Unlike the logged-in request, this body asks for no features, only a default common
        // block.
        val data = MyPageScreenLoggedOutInfoRequest(
            common = MyPageScreenLoggedOutInfoRequestCommon()
        )
        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionMyPageScreenLoggedOut(
                xClientId = "fashion_android",
                authorization = "OAuth2 $accessToken",
                xTraceId = "",
                myPageScreenLoggedOutInfoRequest = data
            )
        }
    }
}
