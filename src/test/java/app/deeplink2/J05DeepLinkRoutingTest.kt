package app.deeplink2

import android.net.Uri
import app.support.AppHelper
import links.matchUriType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J05: a link is sorted into the deep-link type its router branches on -- the navigator's
 * handleUri by AppHelper.deepLinkTypeOf, the entry activity by matchUriType.
 */
@RunWith(RobolectricTestRunner::class)
class J05DeepLinkRoutingTest {

    private fun type(link: String) = AppHelper.deepLinkTypeOf(Uri.parse(link))
    private fun entryType(link: String) = Uri.parse(link).matchUriType()

    @Test
    fun navigatorSortsLinksInDeclarationOrder() {
        assertEquals(DeepLinkType.APP_LINK, type("https://shop.example/men"))
        assertEquals(DeepLinkType.APP_LINK, type("http://a.mall.example/item/1"))
        assertEquals(DeepLinkType.DEEP_LINK_RFA, type("example-app://shoplist"))
        // the sign-in link is an app link first; SIGNIN never wins here
        assertEquals(DeepLinkType.DEEP_LINK_RFA, type("example-app://sign-in"))
        // any adjust parameter, even empty, makes it an adjust link
        assertEquals(DeepLinkType.DEEP_LINK_RFA_ADJUST, type("example-app://home?adj_t="))
        assertEquals(DeepLinkType.DEEP_LINK_RFA, type("example-app://home?adj=1"))
        // an adjust parameter on a web link does not count
        assertEquals(DeepLinkType.APP_LINK, type("https://shop.example/?adjust_reftag=x"))
        assertNull(type("ftp://shop.example/men"))
    }

    @Test
    fun entryActivitySortsSignInScreenAndWebLinks() {
        assertEquals(DeepLinkType.SIGNIN, entryType("example-app://sign-in"))
        assertEquals(DeepLinkType.WEBLINKS, entryType("example-app://mypage/favorite"))
        assertEquals(DeepLinkType.WEBLINKS, entryType("https://a.mall.example/x"))
        // the shop's own app links and other schemes go on unsorted
        assertEquals(DeepLinkType.UNDEFINED, entryType("https://shop.example/men"))
        assertEquals(DeepLinkType.UNDEFINED, entryType("ftp://a.mall.example/x"))
    }
}
