package app.favorite.item

import android.content.Context
import app.constants.ServerEnvironment
import app.di2.ApiModule
import app.di2.ModuleProviders
import app.provider.ProxyPreferences
import com.squareup.moshi.Moshi
import com.valvilio.ecma.openapi.fashion.apis.RakutenFashionBFFApi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * J35: the basket request CartRepositoryImpl sends for a chosen item and SKU, over Retrofit and the
 * app's Moshi. The fashion stand-in has no basketWrapper endpoint, so a plain MockWebServer records it.
 */
@RunWith(RobolectricTestRunner::class)
class J35AddToCartRequestTest {

    private val server = MockWebServer().apply { start() }
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("j35", Context.MODE_PRIVATE)
    private val repository = CartRepositoryImpl().also {
        it.api = Retrofit.Builder().baseUrl(server.url("/fashion-bff/"))
            .addConverterFactory(MoshiConverterFactory.create(ModuleProviders.forJsonModule(ApiModule()).get() as Moshi))
            .build().create(RakutenFashionBFFApi::class.java)
        it.settingRepository = ProxyPreferences(prefs)
    }

    @After
    fun stop() = server.shutdown()

    private fun add(cartKey: String?): JSONObject {
        server.enqueue(MockResponse().setBody("""{"status":"SUCCESS","body":{}}"""))
        runBlocking { repository.addSkuToCart("tok", cartKey, 1234567L, "sku-42-M") }
        val request = server.takeRequest()
        assertEquals("/fashion-bff/basketWrapper/add/v1", request.path)
        assertEquals("OAuth2 tok", request.getHeader("Authorization"))
        return JSONObject(request.body.readUtf8()).getJSONObject("features")
            .getJSONObject("basketWrapperInfo").getJSONObject("params")
    }

    private fun JSONObject.services() = getJSONArray("actions").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("service") } }

    @Test
    fun addItemCarriesTheSkuAndANewSessionKeyIsAskedOnlyWithoutOne() {
        // production shop, no cart key yet: add the item, then create a session key
        val guest = add(null)
        assertEquals(listOf("addItem", "createCartSessionKey"), guest.services())
        val item = guest.getJSONArray("actions").getJSONObject(0).getJSONObject("request")
        assertEquals(279405, item.getInt("shopId"))
        assertEquals(1234567L, item.getLong("itemId"))
        assertEquals(1, item.getInt("units"))
        assertEquals("sku-42-M", item.getString("variantId"))

        // staging shop, a key in hand: it is sent and no new one is asked for
        prefs.edit().putInt("key_saved_proxy", ServerEnvironment.STG.ordinal).commit()
        val member = add("cart-key-1")
        assertEquals(listOf("addItem"), member.services())
        assertEquals("cart-key-1", member.getString("cartSessionKey"))
        assertEquals(510824, member.getJSONArray("actions").getJSONObject(0).getJSONObject("request").getInt("shopId"))
    }
}
