package jp.co.valvilio.fashionAndroid.ui.search

import androidx.recyclerview.widget.RecyclerView
import stubs.fashion.FashionServer
import stubs.signin.SignInServer
import jp.co.valvilio.fashionAndroid.start.Screen.texts
import jp.co.valvilio.fashionAndroid.start.Screen

/** What the list screens' tests share: the stand-ins and the rows shown. */
object ListScreens {
    /** Runs [block] with the fashion backend and the sign-in service (a visitor's token) up. */
    fun withServers(block: () -> Unit) {
        val fashion = FashionServer.start()
        val signIn = SignInServer("u", "p", "F", "L").startTls()
        try { block() } finally { fashion.shutdown(); signIn.stop() }
    }

    /** Lets the main looper run until [done] holds (the stand-ins answer on other threads), a minute at most. */
    fun settleUntil(done: () -> Boolean) = Screen.settle(done = done)

    /** The texts the list's rows show, row by row. */
    fun rows(list: RecyclerView): List<String> = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }

}
