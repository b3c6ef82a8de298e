package app.home

import androidx.databinding.DataBindingUtil
import app.databinding.ItemCardBaseBinding
import app.itemdetail.ModelSheetFragment
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.list
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J12: a visitor's heart on an item sheet opened from the home feed asks for the login; once logged in, the feed
 * (LoginResultObserver) adds the favourite the visitor asked for. A member's heart on a home tile opens the item's
 * sheet, where a size's heart adds the favourite.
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

    @Test
    fun membersHeartOnANewArrivalOpensItsSheet() = MemberStart.loggedIn(ask = MemberStart::loginCard) { main, backend, _ ->
        val top = MemberStart.shown<TopFragment>(main)!!
        MemberStart.settle { top.homeViewModel.mergedListA.value != null }
        MemberStart.layOut(main.window.decorView)
        DataBindingUtil.getBinding<ItemCardBaseBinding>(top.newArrivalCarousel.list().row(0))!!.favoriteIcon.performClick() // M007's heart
        MemberStart.settle { top.modelSheet?.favoriteItems?.isNotEmpty() == true }
        val sheet = MemberStart.fragments(top.childFragmentManager).filterIsInstance<ModelSheetFragment>().single()
        assertSame(sheet, top.modelSheet)
        MemberStart.layOut(sheet.dialog!!.window!!.decorView)
        MemberStart.sizeRow(sheet, "Size S").root.performClick() // the size's favourite
        MemberStart.settle { backend.member.favoriteItems.values.any { "M007" in it } }
        assertEquals(listOf(mapOf("M007" to "03")), backend.member.favoriteItems.values.filter { it.isNotEmpty() })
    }
}
