package jp.co.valvilio.fashionAndroid.services.api

import app.DaggerAppComponent
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.fashion.FashionServer

/** J78: the static-JSON and suggest clients, as FashionApp's graph builds them, read their files from the stand-in into the models. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J78StaticJsonApiTest {

    private val server = FashionServer.start()

    private val graph get() = FashionApp.appComponent as DaggerAppComponent

    @After
    fun stop() = server.shutdown()

    @Test
    fun commonSettingArrivesAsModel() {
        val setting = runBlocking { graph.commonSettingApi.get().getCommonSetting() }
        assertEquals("1", setting.setting!!.single().site_code)
        val harbor = setting.shops!!.first { it.shopCd == "s-harbor" }
        assertEquals(listOf("Kite Works"), harbor.brands!!.map { it.name })
    }

    @Test
    fun suggestCompletesTheTypedText() {
        val api = graph.searchSuggestApi.get()
        val found = runBlocking { api.getSearchSuggest("jp_fashionw", "jp_fashionw", "kn", "", "") }
        assertEquals("A", found.headers()["X-Variation"])
        assertEquals(listOf("knit"), found.body()!!.suggestions!!.map { it.terms })
        assertEquals(listOf("100"), found.body()!!.suggestions!!.single().cid)
        // the staging suggest host is plain http
        val staging = runBlocking { api.getSearchSuggestStg("jp_fashionw", "jp_fashionw", "", "", "") }
        assertEquals(emptyList<Any>(), staging.body()!!.suggestions)
    }
}
