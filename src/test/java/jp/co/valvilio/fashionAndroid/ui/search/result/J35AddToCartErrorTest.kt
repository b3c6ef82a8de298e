/*
 * Starts the fashion stub server and a TLS sign-in stub, then runs the add-to-cart scenario
 * against them. The scenario searches "denim" from the search top, waits for an item row on the
 * results, and opens that item's sheet from its heart. It stops the fashion server once the sheet
 * has loaded, so the cart touch that follows meets a closed server. It then waits for a toast and
 * checks its text.
 */
package jp.co.valvilio.fashionAndroid.ui.search.result

import app.itemdetail.ModelSheetFragment
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.launch
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.screen
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.searchTop
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.fashion.FashionServer
import stubs.signin.SignInServer

/**
 * J35: adding an item to the cart from its sheet on the search results while the shop can't be
 * reached; the toast says so in the app's words.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J35AddToCartErrorTest {

    @Test
    fun aFailedAddToCartToastsTheAppsErrorText() {
        val fashion = FashionServer.start()
        val signIn = SignInServer("u", "p", "F", "L").startTls()
        // The finally block runs whether the scenario passes or throws, so both stubs are stopped
        // either way.
        try { addToCartOffline(fashion) } finally { fashion.shutdown(); signIn.stop() }
    }

    private fun addToCartOffline(fashion: FashionServer) {
        val activity = launch()
        activity.searchTop(1).binding.searchView.setQuery("denim", true)
        // This is a lambda, so each call reads the current results screen's list rather than a
        // view captured before that screen exists.
        val list = { (activity.screen as SearchResultFragment).binding.searchRecyclerView }
        settleUntil { (0 until list().childCount).any { list().getChildAt(it) is SearchResultItemView } }
        // Other children of the list are passed over; only the first SearchResultItemView is
        // taken.
        val item = (0 until list().childCount).map { list().getChildAt(it) }.first { it is SearchResultItemView }
        // the item's heart opens its sheet
        MemberStart.tappable(item).first { it !== item }.performClick()
        val results = activity.screen as SearchResultFragment
        // firstOrNull and the nullable cast keep the condition false, rather than throwing, until
        // the sheet is attached and its favorite items have loaded.
        settleUntil { (results.childFragmentManager.fragments.firstOrNull { it is ModelSheetFragment } as ModelSheetFragment?)?.favoriteItems?.isNotEmpty() == true }
        val sheet = results.childFragmentManager.fragments.first { it is ModelSheetFragment } as ModelSheetFragment
        val cart = MemberStart.sizeRow(sheet, "Size FREE").titleText // the size's cart button
        // The server is stopped only after the sheet's data has come from it, so only the cart
        // request fails.
        fashion.shutdown()
        MemberStart.touch(cart)
        settleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("An error occurred.", ShadowToast.getTextOfLatestToast())
    }
}
