package app.home

import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.curation.CurationView
import app.databinding.HomeItemBinding2
import app.databinding.ItemCardBaseBinding
import app.itemdetail.ModelSheetFragment
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.start.Screen
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.list
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.row
import kotlinx.coroutines.job
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch

/**
 * J12: a visitor's heart on an item sheet opened from the home feed asks for the login; once logged in, the feed
 * (LoginResultObserver) adds the favourite the visitor asked for. A member's heart on a home tile opens the item's
 * sheet, where a size's heart adds the favourite (or removes it); once the sheet closes, the tile's heart shows it, as it
 * does once the home reloads, and so does the item's curation tile. A favourite that comes while one curation part's
 * answer is still out (CurationItemsUpdater sends the parts in again) leaves each curation row shown once.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J12FavoriteAfterLoginTest {

    @Test
    fun visitorsFavouriteIsAddedAfterTheLogin() = MemberStart.visitor { main, backend, _ ->
        val sheet = MemberStart.rankingSheet(main, "Aster", "3900") // M001
        MemberStart.touch(MemberStart.sizeRow(sheet, "Size M").root) // the size's favourite, by a visitor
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
        fun tile(): ItemCardBaseBinding {
            MemberStart.layOut(main.window.decorView)
            return DataBindingUtil.getBinding(top.newArrivalCarousel.list().row(0))!!
        }
        fun curationHeart(): Int { // M007's heart in the curation of the newest arrivals, its first tile
            val row = (top.binding.curationSection.getChildAt(0) as CurationView).list().row(0)
            return shadowOf(DataBindingUtil.getBinding<HomeItemBinding2>(row)!!.favoriteIcon.drawable).createdFromResId
        }
        fun openSheet(): ModelSheetFragment {
            val before = top.modelSheet
            tile().favoriteIcon.performClick() // M007's heart
            MemberStart.settle { top.modelSheet !== before && top.modelSheet?.favoriteItems?.isNotEmpty() == true }
            return top.modelSheet!!
        }
        fun tapSizeS(sheet: ModelSheetFragment, then: Boolean, size: String = "Size S") {
            MemberStart.touch(MemberStart.sizeRow(sheet, size).root) // the size's favourite
            MemberStart.settle { sheet.viewModel.favoriteResult == then }
        }
        val sheet = openSheet()
        assertSame(sheet, MemberStart.fragments(top.childFragmentManager).filterIsInstance<ModelSheetFragment>().single())
        tapSizeS(sheet, true)
        assertEquals(listOf(mapOf("M007" to "03")), backend.member.favoriteItems.values.filter { it.isNotEmpty() })
        sheet.dismiss() // closed: the home reads the member's favourites again, and the tile's heart fills
        MemberStart.settle { top.homeViewModel.favoriteItemIds.value == setOf("M007") }
        assertEquals(true, tile().item.isFavorite)
        assertEquals(R.drawable.ic_favorite_on, curationHeart())

        // The sheet again reads the member's list: the hearts of the favourite's colour show filled, and a tap on Size S's
        // removes the favourite; Size M's, the colour's last filled heart, leaves the item no favourite on the sheet.
        val again = openSheet()
        fun filled(size: String) =
            shadowOf(MemberStart.sizeRow(again, size).image.drawable).createdFromResId == R.drawable.shop_row_favorite_on
        MemberStart.settle { filled("Size S") }
        assertEquals(listOf(true, true), listOf(filled("Size S"), filled("Size M")))
        MemberStart.touch(MemberStart.sizeRow(again, "Size S").root)
        MemberStart.settle { backend.member.favoriteItems.values.all { it.isEmpty() } }
        MemberStart.settle { again.viewModel.selectedIndex == null }
        assertEquals(false, filled("Size S"))
        tapSizeS(again, false, "Size M")
        again.dismiss()
        MemberStart.settle { top.homeViewModel.favoriteItemIds.value!!.isEmpty() }
        assertEquals(false, tile().item.isFavorite)
        assertEquals(R.drawable.ic_favorite_off, curationHeart())
        assertEquals(emptyList<Map<String, String>>(), backend.member.favoriteItems.values.filter { it.isNotEmpty() })

        // The member's list unread (the stand-in's outage): the home says so and keeps the hearts as they were; its
        // reload (a pull) carries the member's favourites in its own answer, and the heart fills.
        backend.failing += "favoriteItems/get"
        openSheet().also { tapSizeS(it, true) }.dismiss()
        MemberStart.settle { top.snackbar?.isShown == true }
        assertEquals(listOf(top.getString(R.string.error_message_other)), MemberStart.texts(top.snackbar!!.view))
        assertEquals(false, tile().item.isFavorite)
        val before = top.homeViewModel.homeScreenResponse.value
        top.binding.refreshLayout.triggerListeners.forEach { it() } // as a pull past the trigger
        MemberStart.settle { top.homeViewModel.homeScreenResponse.value !== before }
        assertEquals(true, tile().item.isFavorite)
    }

    @Test
    fun curationRowsShowOnceWhenAFavouriteComesBetweenTheirAnswers() = MemberStart.loggedIn(ask = MemberStart::loginCard) { main, _, _ ->
        val top = MemberStart.shown<TopFragment>(main)!!
        fun calls() = top.homeViewModel.viewModelScope.coroutineContext.job.children.count { it.isActive } // the home's answers still out
        fun titles() = top.binding.curationSection.children.map { (it as CurationView).binding.emptyText.text.toString() }.toList()
        MemberStart.settle { titles().size == 2 && calls() == 0 }
        val before = top.homeViewModel.curationItems.value
        // a pull, where the stand-in holds the answer for "Under 10,000" (its part's price filter) until a favourite has come
        val server = MemberStart.fashion.https
        val standIn = server.dispatcher
        val asked = CountDownLatch(1)
        val held = CountDownLatch(1)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if ("\"priceTo\":\"10000\"" in request.body.clone().readUtf8()) { asked.countDown(); held.await() }
                return standIn.dispatch(request)
            }
        }
        try {
            top.binding.refreshLayout.triggerListeners.forEach { it() } // as a pull past the trigger
            MemberStart.settle { asked.count == 0L && calls() == 1 } // all in but the held part: "Just in" has come
            MemberStart.layOut(main.window.decorView)
            MemberStart.tap(DataBindingUtil.getBinding<ItemCardBaseBinding>(top.newArrivalCarousel.list().row(0))!!.favoriteIcon) // M007's heart
            val sheet = Screen.await { top.modelSheet?.takeIf { it.favoriteItems.isNotEmpty() } }
            MemberStart.touch(MemberStart.sizeRow(sheet, "Size S").root) // the size's favourite
            MemberStart.settle { sheet.viewModel.favoriteResult == true }
            sheet.dismiss() // closed: the home reads the member's favourites again, and sends in the parts that have come again
            MemberStart.settle { top.homeViewModel.favoriteItemIds.value == setOf("M007") }
        } finally {
            held.countDown()
        }
        MemberStart.settle { calls() == 0 }
        assertNotSame(before, top.homeViewModel.curationItems.value)
        assertEquals(listOf("Just in", "Under 10,000"), titles())
    }
}
