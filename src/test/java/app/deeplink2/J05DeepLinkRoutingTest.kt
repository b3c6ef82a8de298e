package app.deeplink2

import android.net.Uri
import app.support.AppHelper
import links.matchUriType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.bindingadapter.AppConfig
import android.view.View
import java.time.Duration
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.outfitIds
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment
import jp.co.valvilio.fashionAndroid.ui.mypage.permission.NotificationSettingFragment
import app.home.HomeBoot
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.navigation.DeepLinkHandlerActivity
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import jp.co.valvilio.fashionAndroid.ui.search.category.first.SearchCategoryLFragment
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import app.deeplink.UrlValidationStatus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.fashion.FashionServer
import stubs.signin.SignInServer

/**
 * J05: a link opens its screen from the app's start: the entry activity hands it to MainActivity, whose link holder
 * keeps it until the home has a gender, then the home's router opens it; below, the deep-link type each router
 * branches on -- the navigator's handleUri by AppHelper.deepLinkTypeOf, the entry activity by matchUriType -- and
 * which search links the router opens as results. A link is routed once (the Home tab then stays home); one that needs
 * the login asks a visitor for it first.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J05DeepLinkRoutingTest {

    /** The intent that DeepLinkHandlerActivity, opened on [link], hands to MainActivity. */
    private fun entry(link: String): Intent = shadowOf(Robolectric.buildActivity(DeepLinkHandlerActivity::class.java,
        Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()).nextStartedActivity

    @Test
    fun linksOpenTheirScreensAtLaunchAndWhileRunning() {
        val fashion = FashionServer.start()
        val signIn = SignInServer("member1", "secret-1", "Hanako", "Yamada").startTls()
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java, entry("example-app://categorylist")).setup()
            val main = controller.get()
            HomeBoot.tap(main, "Women")
            HomeBoot.settle({ main.stateHolder.currentDestination?.id == R.id.searchCategoryFragment })
            // and still shows once the pick's home has gone back to its first tab (a second after the pick)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            HomeBoot.settle(ms = 300)
            assertTrue(main.findHostChildFragment() is SearchCategoryLFragment)
            // a second link reaches the running app (singleTask) while the category list shows
            controller.pause().newIntent(entry("example-app://shoplist")).resume()
            HomeBoot.settle({ main.stateHolder.currentDestination?.id == R.id.shopListFragment })
            assertEquals(R.id.shopListFragment, main.stateHolder.currentDestination?.id)
            // a search link opens its keyword's results for its gender
            controller.pause().newIntent(entry("example-app://search-results/ladies?free_word=denim")).resume()
            HomeBoot.settle({ (SearchScreens.current(main) as? SearchResultFragment)?.let(SearchScreens::answered) == true })
            // Denim tote bag, High-rise wide denim, Denim midi skirt
            assertEquals(listOf("Lumen" to "4950", "Aster" to "11000", "Lumen" to "6900"),
                SearchScreens.shown(SearchScreens.current(main) as SearchResultFragment))
            // a link is routed once: the Home tab then stays home
            main.bottomBar.findViewById<View>(R.id.top_page_menu)!!.performClick()
            HomeBoot.settle(ms = 3_000)
            assertEquals(R.id.top_page_menu, main.stateHolder.currentDestination?.id)
            // the outfits link opens home on its Styling tab, the home link home on its first
            controller.pause().newIntent(entry("example-app://coordinatelist")).resume()
            HomeBoot.settle(ms = 3_000)
            fun tab() = (main.findHostChildFragment() as HomeFragment).binding.tabLayout.selectedTabPosition
            assertEquals(R.id.top_page_menu to 2, main.stateHolder.currentDestination?.id to tab())
            controller.pause().newIntent(entry("example-app://home")).resume()
            HomeBoot.settle(ms = 3_000)
            assertEquals(R.id.top_page_menu to 0, main.stateHolder.currentDestination?.id to tab())
        } finally {
            signIn.stop()
            fashion.shutdown()
        }
    }

    /** The outfits link at a later start, a new process (no common setting held yet, Women saved), opens Styling with its outfits. */
    @Test
    fun outfitsLinkAtANewProcessOpensTheStylingTab() {
        val fashion = FashionServer.start()
        val signIn = SignInServer("member1", "secret-1", "Hanako", "Yamada").startTls()
        try {
            AppConfig.commonSetting = null
            val app = RuntimeEnvironment.getApplication()
            app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("key_saved_gender", "women").commit()
            val main = Robolectric.buildActivity(MainActivity::class.java, entry("example-app://coordinatelist")).setup().get()
            fun home() = main.findHostChildFragment() as? HomeFragment
            fun feed() = home()?.childFragmentManager?.fragments?.filterIsInstance<CoordinateFragment>()?.firstOrNull()
            HomeBoot.settle({ feed()?.outfitIds()?.isNotEmpty() == true }, ms = 20_000)
            assertEquals(2, home()!!.binding.tabLayout.selectedTabPosition)
            assertEquals(7027, feed()!!.outfitIds().first())
        } finally {
            signIn.stop()
            fashion.shutdown()
        }
    }

    /**
     * The notification settings' link, opened by a visitor in the running app or at the first launch (after the gender
     * choice), asks for the login (the login step fails without its screen), and after it opens the settings.
     */
    @Test
    fun notificationPermissionLinkOpensItsScreenAfterTheLogin() = MemberStart.loggedIn("example-app://notificationpermission", whileRunning = true) { main, _, _ -> settingsShown(main) }

    @Test
    fun notificationPermissionLinkAtLaunchOpensItsScreenAfterTheLogin() = MemberStart.loggedIn("example-app://notificationpermission") { main, _, _ -> settingsShown(main) }

    private fun settingsShown(main: MainActivity) {
        MemberStart.settle { MemberStart.shown<NotificationSettingFragment>(main) != null }
        assertEquals(R.id.notificationSettingFragment, main.stateHolder.currentDestination?.id)
    }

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
    fun searchLinksNeedTheAppSchemeAndAGender() {
        val valid = { link: String -> AppHelper.validateUrl(link).validatedUrlStatus == UrlValidationStatus.VALID }
        assertTrue(valid("example-app://search-results/men?free_word=denim"))
        assertTrue(valid("https://shop.example/all-sites/shop-lumen/ladies"))
        // no gender last, another app host, a gender twice
        assertFalse(valid("example-app://search-results?free_word=denim"))
        assertFalse(valid("example-app://ranking/ladies"))
        assertFalse(valid("https://shop.example/men/men"))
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
