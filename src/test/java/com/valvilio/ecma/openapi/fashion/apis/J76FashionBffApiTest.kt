package com.valvilio.ecma.openapi.fashion.apis

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4Request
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
    fun httpErrorReachesTheCallerAsHttpException() {
        val error = try { search("t", -2); null } catch (e: HttpException) { e }
        assertEquals(400, error!!.code())
    }
}
