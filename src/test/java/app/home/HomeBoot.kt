package app.home

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.fashion.FashionServer
import stubs.signin.SignInServer

/**
 * For the home jobs' tests: the launcher's MainActivity on its home tab over the fashion stand-in
 * (and the sign-in one, which gives the app's anonymous token), once the home contents are in.
 */
object HomeBoot {
    fun settle(until: () -> Boolean = { false }, ms: Long = 60_000) {
        val end = System.currentTimeMillis() + ms
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    fun <T> home(block: (MainActivity, TopFragment, FashionServer) -> T): T {
        val fashion = FashionServer.start()
        val signIn = SignInServer("member1", "secret-1", "Hanako", "Yamada").startTls()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            fun top() = all(activity.supportFragmentManager).filterIsInstance<TopFragment>().firstOrNull()
            settle({ top()?.homeViewModel?.homeScreenResponse?.value != null })
            settle(ms = 300)
            return block(activity, top()!!, fashion)
        } finally {
            fashion.shutdown()
            signIn.stop()
        }
    }
}
