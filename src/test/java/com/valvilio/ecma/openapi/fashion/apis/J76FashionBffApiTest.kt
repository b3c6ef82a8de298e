/*
 * Runs one item search through the BFF API that FashionApp's Dagger graph builds, against
 * FashionServer. search sends a fixed query and changes only the offset, two hits per page. It
 * digs through the response down to the search data. Paging is checked as two pages of a
 * three-item result, and a 400 reply is checked to arrive as HttpException.
 */
package com.valvilio.ecma.openapi.fashion.apis

import app.DaggerAppComponent
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4Request
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4RequestFeatures
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4RequestItemSearchInfo
import com.valvilio.ecma.openapi.fashion.models.ItemSearchInfoRequestParamV4
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubs.fashion.FashionServer

/** J76: the BFF API as FashionApp's graph builds it (its client, Moshi and base URL), against the backend stand-in. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J76FashionBffApiTest {

    /**
     * Started for each test instance and stopped in stop after it.
     */
    private val server = FashionServer.start()

    @After
    fun stop() = server.shutdown()

    private fun search(offset: Int) = runBlocking {
        // The concrete generated component is needed to reach the API's provider, and get() takes
        // the API from it.
        val api = (FashionApp.appComponent as DaggerAppComponent).rakutenFashionBffApi.get()
        // The query is a free word "denim", gender "1", price up to 12000, sort "5" and two hits
        // per page, starting at offset. Each !! fails the test if a level of the reply is missing.
        api.fashionItemSearchV4("fashion_android", "OAuth2 t", "", FashionItemSearchV4Request(
            features = FashionItemSearchV4RequestFeatures(itemSearchInfo = FashionItemSearchV4RequestItemSearchInfo(
                params = ItemSearchInfoRequestParamV4(siteCode = listOf("1"), gender = "1", freeWord = "denim",
                    priceTo = "12000", sort = "5", offset = offset, hits = 2))))).body!!.itemSearchInfo!!.data!!
    }

    @Test
    fun keywordSearchReturnsMatchingItemsInPriceOrderPageByPage() {
        // women's denim up to 12000, lowest price first: the men's jeans and the 15400 ones are out
        val first = search(0)
        assertEquals(listOf("i-012", "i-008"), first.searchList!!.map { it.itemId })
        assertEquals(listOf("4950", "6900"), first.searchList!!.map { it.realSellingPrice })
        assertEquals(3, first.totalHit)
        assertEquals(2, first.totalPage)
        // Offset 2 with two hits per page lands on page 2, which holds the third and last match.
        val second = search(2)
        assertEquals(listOf("i-007"), second.searchList!!.map { it.itemId })
        assertEquals(2, second.currentPage)
    }

    @Test
    fun httpErrorReachesTheCallerAsHttpException() {
        // The server answers the negative offset with 400. If nothing is thrown, error stays null
        // and error!! fails the test.
        val error = try { search(-2); null } catch (e: HttpException) { e }
        assertEquals(400, error!!.code())
    }
}
