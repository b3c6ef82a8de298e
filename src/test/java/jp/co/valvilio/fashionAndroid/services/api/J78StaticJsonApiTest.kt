package jp.co.valvilio.fashionAndroid.services.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.fashion.FashionServer

/** J78: the static-JSON and suggest clients, on the app's Retrofit, read their files from the stand-in into the models. */
@RunWith(RobolectricTestRunner::class)
class J78StaticJsonApiTest {

    private val server = FashionServer.start()

    private val retrofit = Retrofit.Builder()
        .baseUrl("https://api.shop-gateway.example/fashion-bff/")
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build()

    @After
    fun stop() = server.shutdown()

    @Test
    fun commonSettingArrivesAsModel() {
        val setting = runBlocking { retrofit.create(CommonSettingApi::class.java).getCommonSetting() }
        assertEquals("1", setting.setting!!.single().site_code)
        val harbor = setting.shops!!.first { it.shopCd == "s-harbor" }
        assertEquals(listOf("Kite Works"), harbor.brands!!.map { it.name })
    }

    @Test
    fun suggestCompletesTheTypedText() {
        val api = retrofit.create(SearchSuggestApi::class.java)
        val found = runBlocking { api.getSearchSuggest("jp_fashionw", "jp_fashionw", "kn", "", "") }
        assertEquals("A", found.headers()["X-Variation"])
        assertEquals(listOf("knit"), found.body()!!.suggestions!!.map { it.terms })
        assertEquals(listOf("100"), found.body()!!.suggestions!!.single().cid)
        // the staging suggest host is plain http
        val staging = runBlocking { api.getSearchSuggestStg("jp_fashionw", "jp_fashionw", "", "", "") }
        assertEquals(emptyList<Any>(), staging.body()!!.suggestions)
    }
}
