/*
 * Checks that the favourites repository from FashionApp's Dagger graph pages a session's favourite
 * shops. The test first registers two shop codes through the BFF API's fashionAddCybeZa under the
 * "OAuth2 a" authorization. It then reads them back through getFavoriteShops, whose first argument
 * names the session and whose next two choose the page and the page size. A second session, "b",
 * must see none of them.
 */
package favorite

import app.DaggerAppComponent
import com.valvilio.ecma.openapi.fashion.models.FavshopReqParams
import com.valvilio.ecma.openapi.fashion.models.FavshopReqParamsParams
import com.valvilio.ecma.openapi.fashion.models.FavshopReqParamsParamsBrandFavoriteList
import com.valvilio.ecma.openapi.fashion.models.RegisterCybeZaRequest
import com.valvilio.ecma.openapi.fashion.models.RegisterCybeZaRequestFeatures
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.fashion.FashionServer

/** J77: the favourites repository, as FashionApp's graph builds it, pages a session's shops from the stand-in. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J77FavoriteRepositoryTest {

    private val server = FashionServer.start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun favouriteShopsArriveOnePageAtATime() = runBlocking {
        // The cast to the generated DaggerAppComponent exposes the graph's providers, so the test
        // gets the same objects the app gets.
        val graph = FashionApp.appComponent as DaggerAppComponent
        val repository = graph.favoriteRepositoryProvider.get()
        // Registers s-north and then s-bloom as the favourite list of session "a". Later pages
        // depend on this order.
        graph.rakutenFashionBffApi.get().fashionAddCybeZa("fashion_android", "OAuth2 a", "", RegisterCybeZaRequest(features = RegisterCybeZaRequestFeatures(registerCybeZaInfo =
            FavshopReqParams(params = FavshopReqParamsParams(brandFavoriteList = listOf("s-north", "s-bloom").map { FavshopReqParamsParamsBrandFavoriteList(brandCd = it) })))))
        // page 2 of one shop a page
        val page = repository.getFavoriteShops("a", 2, 1, "1").body!!.cybeZaInfo!!.data!!
        // With one shop a page, page 2 holds exactly one entry, and it must be "bloom & co".
        assertEquals(listOf("bloom & co"), page.brandFavoriteList!!.map { it.brandName })
        // totalHit counts every shop the session has registered (2), not just the single entry on
        // this page.
        assertEquals(2, page.totalHit)
        // another session has none
        assertEquals(0, repository.getFavoriteShops("b", 1, 30, "1").body!!.cybeZaInfo!!.data!!.brandFavoriteList!!.size)
    }
}
