package app.itemdetail

import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.start.Screen
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import jp.co.valvilio.sdtd.user.ui.SsoLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.fashion.FashionBackend

/**
 * J34: a search result's heart opens the item's quick-view sheet, which shows one row a size, from the item detail
 * API, as its own window lays it out (on a screen shorter than the start's, where the list is taller than half the
 * screen and the sheet expands), loaded again by its error view's RETRY when the first answer fails; a visitor's touch
 * on a size's heart asks for the login.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class, qualifiers = "w360dp-h560dp-xhdpi")
class J34ItemDetailSheetTest {

    @Test
    fun sheetShowsTheModelsSizesAndAHeartAsksForTheLogin() = SearchScreens.results("denim") { main, results ->
        val list = results.binding.searchRecyclerView
        val aster = (0 until list.childCount).map(list::getChildAt).first { "11000" in MemberStart.texts(it) }
        val backend = SearchScreens.fashion.https.dispatcher as FashionBackend
        backend.failing += "itemDetails/get"
        MemberStart.touch(MemberStart.tappable(aster).first { it !== aster }) // its heart
        val sheet = Screen.await { MemberStart.fragments(results.childFragmentManager).filterIsInstance<ModelSheetFragment>().singleOrNull() }
        // the item's details fail at first: the sheet shows its error view, whose RETRY loads them again
        MemberStart.settle { sheet.binding.errorView.root.isShown }
        backend.failing.clear()
        MemberStart.touch(sheet.binding.errorView.retryButton)
        val size = MemberStart.sizeRow(sheet, "Size M")
        // the colour's header, then a row a size: its stock level and state
        assertEquals(listOf("light blue (2 sizes)", "Size S", "Fewer than 6 left", "On sale", "Size M", "Fewer than 6 left", "On sale"), MemberStart.texts(sheet.dialog!!.window!!.decorView))
        MemberStart.touch(size.image) // Size M's heart, by a visitor
        assertEquals(SsoLoginActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component?.className)
        assertFalse(sheet.isAdded)
    }
}
