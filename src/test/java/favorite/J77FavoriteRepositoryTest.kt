package favorite

import app.DaggerAppComponent
import app.di2.ApiModule
import app.di2.AppModule
import app.di2.ApplicationHolder2
import app.di2.AuthModule
import app.di2.CacheModule
import app.di2.ClientRetrofitFactory
import app.di2.NetworkModule
import app.di2.OkHttpModule
import app.di2.RetrofitServiceFactory
import app.push.AppUtils
import com.valvilio.ecma.openapi.fashion.apis.RakutenFashionBFFApi
import com.valvilio.ecma.openapi.fashion.models.FavshopReqParams
import com.valvilio.ecma.openapi.fashion.models.FavshopReqParamsParams
import com.valvilio.ecma.openapi.fashion.models.FavshopReqParamsParamsBrandFavoriteList
import com.valvilio.ecma.openapi.fashion.models.RegisterCybeZaRequest
import com.valvilio.ecma.openapi.fashion.models.RegisterCybeZaRequestFeatures
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.fashion.FashionServer

/** J77: the favourites repository, on the BFF client as the app's graph builds it, pages a session's shops from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class J77FavoriteRepositoryTest {

    private val server = FashionServer.start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun favouriteShopsArriveOnePageAtATime() = runBlocking {
        // the graph as FashionApp builds it (FashionApp not started); its base URL and Moshi, on the base client
        // (the graph's own client adds the sign-in authenticator, which needs the login SDK's hidden key)
        val graph = DaggerAppComponent(ApplicationHolder2(RuntimeEnvironment.getApplication()), AuthModule(), CacheModule(),
            NetworkModule(), OkHttpModule(), ApiModule(), AppUtils(), AppModule())
        val client = OkHttpModule.createClientBuilder().build()
        val retrofit = ClientRetrofitFactory.create(ApiModule(), Provider { client }, graph.settingRepositoryProvider, graph.moshiProvider)
        val api = RetrofitServiceFactory(ApiModule(), Provider { retrofit.get() }, 1).get() as RakutenFashionBFFApi
        // as favoriteRepositoryProvider joins it
        val repository = FavoriteRepositoryImpl().also { it.rakutenFashionBFFApi = api }

        api.fashionAddCybeZa("fashion_android", "OAuth2 a", "", RegisterCybeZaRequest(features = RegisterCybeZaRequestFeatures(registerCybeZaInfo =
            FavshopReqParams(params = FavshopReqParamsParams(brandFavoriteList = listOf("s-north", "s-bloom").map { FavshopReqParamsParamsBrandFavoriteList(brandCd = it) })))))
        // page 2 of one shop a page
        val page = repository.getFavoriteShops("a", 2, 1, "1").body!!.cybeZaInfo!!.data!!
        assertEquals(listOf("bloom & co"), page.brandFavoriteList!!.map { it.brandName })
        assertEquals(2, page.totalHit)
        // another session has none
        assertEquals(0, repository.getFavoriteShops("b", 1, 30, "1").body!!.cybeZaInfo!!.data!!.brandFavoriteList!!.size)
    }
}
