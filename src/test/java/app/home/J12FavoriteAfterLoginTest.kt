package app.home

import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J12: a visitor's heart on an item sheet opened from the home feed asks for the login; once logged in, the feed
 * (LoginResultObserver) adds the favourite the visitor asked for.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J12FavoriteAfterLoginTest {

    @Test
    fun visitorsFavouriteIsAddedAfterTheLogin() = MemberStart.visitor { main, backend, _ ->
        val sheet = MemberStart.rankingSheet(main, "Aster", "3900") // M001
        MemberStart.sizeRow(sheet, "Size M").root.performClick() // the size's favourite, by a visitor
        MemberStart.logIn(main)
        MemberStart.settle { backend.member.favoriteItems.values.any { "M001" in it } }
        assertEquals(listOf(mapOf("M001" to "01")), backend.member.favoriteItems.values.filter { it.isNotEmpty() })
        val top = MemberStart.fragments(main.supportFragmentManager).filterIsInstance<TopFragment>().single()
        assertTrue(top.homeViewModel.favoriteItemIds.value!!.contains("M001"))
        assertEquals(null, top.mainViewModel.pendingPostLoginAction)
    }
}
