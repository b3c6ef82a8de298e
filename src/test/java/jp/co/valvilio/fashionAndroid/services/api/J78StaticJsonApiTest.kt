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
        // as the search top asks for it, by its service id and the typed text (this build asks the staging suggest host, plain
        // http): the variation and the suggestions
        val (variation, found) = runBlocking { graph.searchRepositoryProvider.get().getSearchSuggest("jp_fashionw", "kn") }
        assertEquals("A", variation)
        assertEquals(listOf("knit"), found!!.suggestions!!.map { it.terms })
        assertEquals(listOf("100"), found.suggestions!!.single().cid)
    }
}
