/*
 * Retrofit service for three POST calls (item details, home screen, item search), sending every
 * argument as a URL query parameter and tagging each with a MockResponse JSON file name.
 */
package jp.co.valvilio.fashionAndroid.services.api

import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV3Response
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV4Response
import com.valvilio.ecma.openapi.fashion.models.ItemDetailsResponse
import app.di2.MockResponse
import retrofit2.http.POST
import retrofit2.http.Query

interface MockApi {
    /**
     * No leading slash, so this path is appended to the base URL's path; the two paths below start
     * with a slash and resolve from the host root instead.
     */
    @POST("itemDetails/get/v1")
    @MockResponse("itemDetails.json")
    suspend fun getItemDetails(
        @Query("token") token: String,
        @Query("modelCd") modelCd: String,
    ): ItemDetailsResponse

    @POST("/homeScreen/get/v3")
    @MockResponse("homeScreenV4.json")
    suspend fun getHomeScreenV4(
        @Query("token") token: String,
        @Query("sex") sex: String,
    ): HomeScreenV4Response


    @POST("/itemSearch/get/v3")
    @MockResponse("itemSearch.json")
    suspend fun getSearchResult(
        @Query("token") token: String,
        @Query("page") page: Int,
        @Query("rows") rows: Int
    ): FashionItemSearchV3Response


}
