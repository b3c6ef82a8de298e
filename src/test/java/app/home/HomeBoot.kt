package app.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.fashion.FashionServer
import stubs.signin.SignInServer
import jp.co.valvilio.fashionAndroid.start.Screen

/**
 * For the home jobs' tests: the launcher's MainActivity on its home tab over the fashion stand-in
 * (and the sign-in one, which gives the app's anonymous token), once the user has chosen a gender
 * ([choose]; Women by default) and the home contents are in.
 */
object HomeBoot {
    fun settle(until: () -> Boolean = { false }, ms: Long = 60_000) = Screen.settle(ms, done = until)

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The first shown view (depth first) whose text is [text]. */
    fun byText(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { byText(v.getChildAt(it), text) }
        else -> null
    }

    /** Taps the shown view whose text is [text], as the user does. */
    fun tap(activity: MainActivity, text: String) {
        settle({ byText(activity.window.decorView, text) != null })
        byText(activity.window.decorView, text)!!.performClick()
        settle(ms = 300)
    }

    /** The page the app's navigation shows, with its arguments. */
    fun page(activity: MainActivity) = all(activity.supportFragmentManager).filterIsInstance<NavHostFragment>().first().navController.currentBackStackEntry!!

    /** Taps [v] as the user does; the URL of the page that opens (a web page's "url" argument). */
    fun urlOpenedBy(activity: MainActivity, v: View, ms: Long = 300): String? {
        v.performClick()
        settle(ms = ms)
        return page(activity).arguments!!.getString("url")
    }

    fun <T> home(choose: (MainActivity) -> Unit = { tap(it, "Women") }, block: (MainActivity, TopFragment, FashionServer) -> T): T {
        val fashion = FashionServer.start()
        val signIn = SignInServer("member1", "secret-1", "Hanako", "Yamada").startTls()
        try {
            val app = RuntimeEnvironment.getApplication()
            val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            fun top() = all(activity.supportFragmentManager).filterIsInstance<TopFragment>().firstOrNull()
            settle({ top()?.homeViewModel?.homeScreenResponse?.value != null })
            val first = top()!!.homeViewModel.homeScreenResponse.value
            choose(activity)
            settle({ top()?.homeViewModel?.homeScreenResponse?.value.let { it != null && it !== first } })
            settle(ms = 300)
            return block(activity, top()!!, fashion)
        } finally {
            fashion.shutdown()
            signIn.stop()
        }
    }
}
