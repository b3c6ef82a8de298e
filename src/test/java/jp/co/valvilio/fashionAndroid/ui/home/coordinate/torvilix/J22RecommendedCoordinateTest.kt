package jp.co.valvilio.fashionAndroid.ui.home.coordinate.torvilix

import jp.co.valvilio.fashionAndroid.start.Screen
import android.view.View
import androidx.databinding.DataBindingUtil
import app.coordinate.widget.CoordinateWidgetFragment
import app.databinding.CoordinateItemBinding
import app.home.HomeBoot
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateType
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J22: a member (logged in from the launcher) goes back to home, taps the Styling tab and the "see more" of its
 * member-only recommended outfits widget: when the server fails, the page shows its error view, whose RETRY loads again;
 * the page lists the stand-in's women's outfits, most popular first, and a tile opens the outfit's page.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J22RecommendedCoordinateTest {

    @Test
    fun seeMoreShowsTheRecommendedOutfits() = MemberStart.loggedIn { main, backend, _ ->
        if (main.stateHolder.currentDestination?.id != R.id.top_page_menu) main.onBackPressedDispatcher.onBackPressed() // back to the home tab
        MemberStart.settle { MemberStart.fragments(main.supportFragmentManager).any { it is HomeFragment && it.isResumed } }
        MemberStart.fragments(main.supportFragmentManager).filterIsInstance<HomeFragment>().first().binding.tabLayout.getTabAt(2)!!.select() // Styling
        fun feed() = MemberStart.fragments(main.supportFragmentManager).filterIsInstance<CoordinateFragment>().firstOrNull()
        MemberStart.settle { feed()?.screenAdapter?.currentList?.any { it.widgetType == CoordinateType.RECOMMEND } == true }
        val rows = feed()!!.binding.recyclerView
        val at = feed()!!.screenAdapter.currentList.indexOfFirst { it.widgetType == CoordinateType.RECOMMEND }
        MemberStart.settle { MemberStart.layOut(main.window.decorView); rows.scrollBy(0, 40); rows.findViewHolderForAdapterPosition(at) != null }
        val widget = rows.findViewHolderForAdapterPosition(at)!!.itemView as CoordinateWidgetFragment
        rows.scrollBy(0, widget.bottom - rows.height) // the widget's foot in sight
        MemberStart.layOut(main.window.decorView)
        Screen.assertApart(widget, "Recommended outfits", "148cm", "See more")
        // the server fails the page's first load: the error view shows, and a finger on its RETRY fetches the outfits again
        backend.failing += "coordinateRecommend/get"
        MemberStart.tap(MemberStart.byText(widget, "See more")!!)
        fun page() = MemberStart.fragments(main.supportFragmentManager).filterIsInstance<TorviLixFragment>().firstOrNull()
        MemberStart.settle { page()?.binding?.includedLayout?.layout?.isShown == true }
        val fragment = page()!!
        assertEquals(View.VISIBLE, fragment.binding.includedLayout.layout.visibility)
        backend.failing.clear()
        MemberStart.touch(fragment.binding.includedLayout.retryButton)
        MemberStart.settle { fragment.torviLixAdapter.currentList.isNotEmpty() }
        assertEquals(View.VISIBLE, fragment.binding.recyclerView.visibility)
        val shown = fragment.torviLixAdapter.currentList.map { it as Coordinate }
        // catalog.json's 32 women's outfits, most popular first
        assertEquals(32, shown.size)
        assertEquals(listOf(7027, 7004), shown.take(2).map { it.id })
        assertEquals("popular", shown[0].trackingTag)
        MemberStart.settle { MemberStart.layOut(main.window.decorView); fragment.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val first = DataBindingUtil.getBinding<CoordinateItemBinding>(fragment.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals(listOf("148cm", "rin"), listOf(first.nameText.text.toString(), first.priceText.text.toString()))
        // a tile opens the outfit's page, with its rank
        first.root.performClick()
        MemberStart.settle { main.stateHolder.currentDestination?.id == R.id.tab_global }
        val page = HomeBoot.page(main)
        assertEquals(R.id.tab_global, page.destination.id)
        assertEquals("https://fashion.example/coordinate/7027/?rtg=p1", page.arguments!!.getString("url"))
    }
}
