/*
 * Builds FashionMessagingService with Robolectric, feeds it RemoteMessages built from data pairs,
 * and reads the posted notifications from the shadow NotificationManager. Before each test, the
 * package manager gets a launcher entry for MainActivity. The tap tests run inside HomeBoot.home.
 * They take the saved intent from a notification's content PendingIntent, deliver it to the
 * running activity as a new intent, and then settle until the expected destination or results
 * show.
 */
package jp.co.valvilio.fashionAndroid.sdk.push

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import org.junit.Before
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import androidx.test.platform.app.InstrumentationRegistry
import app.home.HomeBoot
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J52: a message handed to the app's messaging service shows a notification with its title and text; tapped, it opens
 * the app on the push's page: a ranking page, a search's results, an outside page in the web view.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J52MessagingServiceTest {
    /**
     * This is a getter, so each use reads the application Robolectric currently runs.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun launcher() {
        // the app's launcher activity, which the SDK's tap intent restarts
        val main = ComponentName(app, "jp.co.valvilio.fashionAndroid.ui.main.MainActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        // With this filter, an ACTION_MAIN launcher query for this package resolves to
        // MainActivity.
        shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun receive(vararg data: Pair<String, String>) {
        // Each message gets a freshly built and created service.
        val service = Robolectric.buildService(FashionMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.example").setData(mapOf(*data)).setCollapseKey(data.toString()).build())
    }

    /**
     * Lists every notification posted so far in the current test. single() and last() pick from
     * this list.
     */
    private fun shown() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun showsTitleAndText() {
        receive("title" to "Summer sale", "message" to "Up to 50% off today", "rid" to "r-1")
        val notification = shown().single()
        assertEquals("Summer sale", notification.extras.getString(Notification.EXTRA_TITLE))
        // The text is read as a CharSequence, since EXTRA_TEXT need not be stored as a String.
        assertEquals("Up to 50% off today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun silentAndUninstallTrackingPushesShowNothing() {
        receive("message" to "silent", "silent_push" to "true")
        // The uninstall-tracking flag arrives inside the JSON of the _pnp_reserved field.
        receive("message" to "tracking", "_pnp_reserved" to """{"_uninstall_tracking_push":1}""")
        // Two messages were handed over and none was posted.
        assertEquals(0, shown().size)
    }

    @Test
    fun tappedPushOpensItsRankingPage() = HomeBoot.home { activity, _, _ ->
        receive("title" to "Ranking", "message" to "This week", "rid" to "r-2", "message_url" to "https://store.example/ranking/")
        // savedIntent is the intent the PendingIntent would fire when tapped.
        val tap = shadowOf(shown().single().contentIntent).savedIntent
        // Delivers the tap to the already running MainActivity through onNewIntent instead of
        // starting a new activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, tap)
        HomeBoot.settle({ activity.stateHolder.currentDestination?.id == R.id.ranking_page_menu })
        // The ranking page receives message_url unchanged as its "url" argument.
        assertEquals("https://store.example/ranking/", activity.findHostChildFragment()!!.arguments?.getString("url"))
    }

    @Test
    fun tappedSearchAndWebPushesOpenTheResultsAndTheWebPage() = HomeBoot.home { activity, _, _ ->
        fun tap(url: String) {
            receive("title" to url, "message" to "Open", "rid" to url, "message_url" to url)
            // last() is used instead of single() because by the second tap two notifications are
            // listed.
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, shadowOf(shown().last().contentIntent).savedIntent)
        }
        // A shop URL carrying free_word=denim opens search results, not the web view.
        tap("https://shop.example/all-sites/ladies?free_word=denim")
        // Waits until the current search screen is a SearchResultFragment that
        // SearchScreens.answered reports as answered.
        HomeBoot.settle({ (SearchScreens.current(activity) as? SearchResultFragment)?.let(SearchScreens::answered) == true })
        // Denim tote bag, High-rise wide denim, Denim midi skirt
        assertEquals(listOf("Lumen" to "4950", "Aster" to "11000", "Lumen" to "6900"),
            SearchScreens.shown(SearchScreens.current(activity) as SearchResultFragment))
        // A link on another host opens webViewFragment, with the link as its "url" argument.
        tap("https://news.example/spring")
        HomeBoot.settle({ activity.stateHolder.currentDestination?.id == R.id.webViewFragment })
        assertEquals("https://news.example/spring", activity.findHostChildFragment()!!.arguments?.getString("url"))
    }
}
