package com.valvilio.ecma.openapi.fashion.apis

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.valvilio.ecma.openapi.fashion.models.CybeZaInfoRequest
import com.valvilio.ecma.openapi.fashion.models.CybeZaInfoRequestFeatures
import com.valvilio.ecma.openapi.fashion.models.CybeZaInfoRequestFeaturesCybeZaInfo
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4Request
import com.valvilio.ecma.openapi.fashion.models.FavShopRequestParams
import com.valvilio.ecma.openapi.fashion.models.FavShopRequestParamsParams
import com.valvilio.ecma.openapi.fashion.models.FavshopReqParams
import com.valvilio.ecma.openapi.fashion.models.FavshopReqParamsParams
import com.valvilio.ecma.openapi.fashion.models.FavshopReqParamsParamsBrandFavoriteList
import com.valvilio.ecma.openapi.fashion.models.RegisterCybeZaRequest
import com.valvilio.ecma.openapi.fashion.models.RegisterCybeZaRequestFeatures
import com.valvilio.ecma.openapi.fashion.models.UnRegisterCybeZaRequest
import com.valvilio.ecma.openapi.fashion.models.UnRegisterCybeZaRequestFeatures
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV2RequestFeaturesBannerInfo
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV3RequestFeaturesShopLogoInfo
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV4Request
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV4RequestCommon
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV4RequestCommonParams
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV4RequestFeatures
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4RequestFeatures
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4RequestItemSearchInfo
import com.valvilio.ecma.openapi.fashion.models.ItemSearchInfoRequestParamV4
import json.time.OffsetDateTimeAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.fashion.FashionServer
import java.time.OffsetDateTime

/** J76: the BFF API interface, over Retrofit and Moshi as the app sets them up, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class J76FashionBffApiTest {

    private val server = FashionServer.start()

    private val api = Retrofit.Builder()
        .baseUrl("https://api.shop-gateway.example/fashion-bff/")
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder()
            .add(OffsetDateTime::class.java, OffsetDateTimeAdapter().nullSafe())
            .add(KotlinJsonAdapterFactory()).build()))
        .build().create(RakutenFashionBFFApi::class.java)

    @After
    fun stop() = server.shutdown()

    private fun search(token: String, offset: Int) = runBlocking {
        api.fashionItemSearchV4("fashion_android", "OAuth2 $token", "", FashionItemSearchV4Request(
            features = FashionItemSearchV4RequestFeatures(itemSearchInfo = FashionItemSearchV4RequestItemSearchInfo(
                params = ItemSearchInfoRequestParamV4(siteCode = listOf("1"), gender = "1", freeWord = "denim",
                    priceTo = "12000", sort = "5", offset = offset, hits = 2))))).body!!.itemSearchInfo!!.data!!
    }

    @Test
    fun keywordSearchReturnsMatchingItemsInPriceOrderPageByPage() {
        // women's denim up to 12000, lowest price first: the men's jeans and the 15400 ones are out
        val first = search("t", 0)
        assertEquals(listOf("i-012", "i-008"), first.searchList!!.map { it.itemId })
        assertEquals(listOf("4950", "6900"), first.searchList!!.map { it.realSellingPrice })
        assertEquals(3, first.totalHit)
        assertEquals(2, first.totalPage)
        val second = search("t", 2)
        assertEquals(listOf("i-007"), second.searchList!!.map { it.itemId })
        assertEquals(2, second.currentPage)
    }

    @Test
    fun homeContentsArriveAsModelsForTheRequestedGender() {
        val home = runBlocking {
            api.fashionHomeScreenV4("fashion_android", "OAuth2 t", "", HomeScreenV4Request(
                common = HomeScreenV4RequestCommon(params = HomeScreenV4RequestCommonParams(siteCd = listOf("1"), sex = "2")),
                features = HomeScreenV4RequestFeatures(bannerInfo = HomeScreenV2RequestFeaturesBannerInfo(),
                    shopLogoInfo = HomeScreenV3RequestFeaturesShopLogoInfo())))
        }.body!!
        assertEquals(listOf("Winter sale", "Denim week"), home.bannerInfo!!.data!!.carouselBannerInfo!!.map { it.alt })
        assertEquals(listOf("Winter sale"), home.bannerInfo!!.data!!.campaignBannerInfo!!.map { it.alt })
        assertEquals(listOf("North Street", "Harbor Supply"), home.shopLogoInfo!!.data!!.contents!!.map { it.alt })
        assertEquals(null, home.itemSearchInfo)
    }

    @Test
    fun favouriteShopsAreKeptPerSession() = runBlocking {
        val add = RegisterCybeZaRequest(features = RegisterCybeZaRequestFeatures(registerCybeZaInfo = FavshopReqParams(
            params = FavshopReqParamsParams(listOf("s-bloom", "s-north").map { FavshopReqParamsParamsBrandFavoriteList(brandCd = it) }))))
        assertEquals(2, api.fashionAddCybeZa("fashion_android", "OAuth2 a", "", add).body!!.registerCybeZaInfo!!.data!!.count)
        api.fashionUpdateFavoriteShops("fashion_android", "OAuth2 a", "", UnRegisterCybeZaRequest(features =
            UnRegisterCybeZaRequestFeatures(unregisterCybeZaInfo = FavShopRequestParams(params = FavShopRequestParamsParams(listOf("s-bloom"))))))
        val get = CybeZaInfoRequest(features = CybeZaInfoRequestFeatures(cybeZaInfo = CybeZaInfoRequestFeaturesCybeZaInfo()))
        fun shops(token: String) = runBlocking { api.fashionBrandFavorite("fashion_android", "OAuth2 $token", "", get) }
            .body!!.cybeZaInfo!!.data!!.brandFavoriteList!!.map { it.brandName }
        assertEquals(listOf("North Street"), shops("a"))
        assertEquals(emptyList<String>(), shops("b"))
    }

    @Test
    fun httpErrorReachesTheCallerAsHttpException() {
        val error = try { search("t", -2); null } catch (e: HttpException) { e }
        assertEquals(400, error!!.code())
    }
}
