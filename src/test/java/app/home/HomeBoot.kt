package app.home

import android.app.Activity
import android.content.Intent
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
import java.time.Duration
import org.robolectric.android.controller.ActivityController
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

    /** Taps the shown view whose text is [text] (or its nearest clickable parent), as the user does. */
    fun tap(activity: Activity, text: String) {
        settle({ byText(activity.window.decorView, text) != null })
        var v: View? = byText(activity.window.decorView, text)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle(ms = 300)
    }

    /**
     * MainActivity from the launcher intent (or [intent]) as a phone starts it, then [choose] on the first launch's gender choice:
     * by default Women, and the second after the pick, when home goes back to its first page (HomeViewModel.finishGenderSelection).
     */
    fun launch(intent: Intent? = null, choose: (MainActivity) -> Unit = { tap(it, "Women"); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(MainActivity::class.java, intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
            .also { choose(it.get()) }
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
            fun top(activity: MainActivity) = all(activity.supportFragmentManager).filterIsInstance<TopFragment>().firstOrNull()
            var first: Any? = null
            val activity = launch { activity ->
                settle({ top(activity)?.homeViewModel?.homeScreenResponse?.value != null })
                first = top(activity)!!.homeViewModel.homeScreenResponse.value
                choose(activity)
            }.get()
            fun top() = top(activity)
            settle({ top()?.homeViewModel?.homeScreenResponse?.value.let { it != null && it !== first } })
            settle(ms = 300)
            return block(activity, top()!!, fashion)
        } finally {
            fashion.shutdown()
            signIn.stop()
        }
    }
}
