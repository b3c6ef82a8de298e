package app.favorite.item

import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J35: a member (logged in through the login screens my page's link opens) adds M001 in size M from the home ranking's item sheet; the basket holds it and the sheet closes. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J35AddToCartTest {

    @Test
    fun sizeMGoesIntoTheCart() = MemberStart.loggedIn("example-app://mypage/favorite") { main, backend, _ ->
        val sheet = MemberStart.rankingSheet(main, "Aster", "3900") // M001
        MemberStart.touch(MemberStart.sizeRow(sheet, "Size M").titleText) // the size's cart button, where the sheet shows it
        MemberStart.settle { backend.member.carts.isNotEmpty() && !sheet.isAdded }
        assertEquals(mapOf("M001-01-M" to 1), backend.member.carts.values.single())
        assertFalse(sheet.isAdded) // closed on the basket's success
    }
}
