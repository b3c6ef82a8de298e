package jp.co.valvilio.fashionAndroid.ui.search

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.fashionAndroid.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.fashion.FashionServer
import stubs.signin.SignInServer
import jp.co.valvilio.fashionAndroid.start.Screen.texts
import jp.co.valvilio.fashionAndroid.start.Screen

/** What the list screens' tests share: the stand-ins, a nav host on the main graph, the rows shown. */
object ListScreens {
    /** Runs [block] with the fashion backend and the sign-in service (a visitor's token) up. */
    fun withServers(block: () -> Unit) {
        val fashion = FashionServer.start()
        val signIn = SignInServer("u", "p", "F", "L").startTls()
        try { block() } finally { fashion.shutdown(); signIn.stop() }
    }

    /** The main graph's nav host in a plain activity, started at [destination] as its opener opens it. */
    fun open(destination: Int, args: Bundle): NavHostFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_Fashion_Main) }.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(destination) }, args)
        return host
    }

    val NavHostFragment.screen: Fragment? get() = childFragmentManager.primaryNavigationFragment

    /** Lets the main looper run until [done] holds (the stand-ins answer on other threads), a minute at most. */
    fun settleUntil(done: () -> Boolean) = Screen.settle(done = done)

    /** The texts the list's rows show, row by row. */
    fun rows(list: RecyclerView): List<String> = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }

    /** Taps [text] in [list]: the nearest view around it that takes taps. */
    fun tap(list: RecyclerView, text: String) {
        var view: View = find(list, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

}
