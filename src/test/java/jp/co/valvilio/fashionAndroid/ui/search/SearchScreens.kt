package jp.co.valvilio.fashionAndroid.ui.search

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.home.HomeBoot
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.Screen
import stubs.fashion.FashionServer

/** The search screens from the app's start: the results of a keyword, the rows shown, and a wait for their answers. */
object SearchScreens {

    /** Runs the main looper until [done] holds (background answers included, at most a minute), or for 0.3 s. */
    fun settle(done: (() -> Boolean)? = null) = Screen.settle(if (done == null) 300 else 60_000) { done?.invoke() == true }

    fun texts(v: View): List<String> = Screen.texts(v)

    /** The row at [position] of a list, scrolled into view (the rows fill the list's height). */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the shown view whose text is [text] (or its nearest clickable parent), as the user does. */
    fun tap(activity: Activity, text: String) = HomeBoot.tap(activity, text)

    /** Taps the view shown in [root] (a sheet's, in a window of its own) whose text is [text] (or its nearest clickable parent). */
    fun tap(root: View, text: String) {
        var v = HomeBoot.byText(root, text) ?: throw AssertionError("'$text' is not shown: ${texts(root)}")
        while (!v.isClickable) v = v.parent as? View ?: throw AssertionError("'$text' takes no tap")
        v.performClick()
        settle()
    }

    /** The screen that MainActivity's navigation shows. */
    fun current(activity: MainActivity): Fragment? = activity.supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().firstOrNull()?.childFragmentManager?.primaryNavigationFragment

    /** The fashion stand-in of the running [results]. */
    lateinit var fashion: FashionServer

    /** From the launcher (Women chosen): the Search tab with [keyword] submitted, once the results screen has its answer. */
    fun <T> results(keyword: String, block: (MainActivity, SearchResultFragment) -> T): T = HomeBoot.home { activity, _, server ->
        fashion = server
        tap(activity, "Search")
        (current(activity) as SearchFragment).binding.searchView.setQuery(keyword, true)
        settle { (current(activity) as? SearchResultFragment)?.let(::answered) == true }
        block(activity, current(activity) as SearchResultFragment)
    }

    /** The results screen shows items or says it has none. */
    fun answered(results: SearchResultFragment) = shown(results).isNotEmpty() ||
        results.binding.emptyResultView.layout.visibility == View.VISIBLE

    /** Brand and price of each result, in order. */
    fun shown(results: SearchResultFragment): List<Pair<String?, String?>> =
        runCatching { results.resultAdapter.items.map { it.brandName to it.displayPrice } }.getOrDefault(emptyList())

    /** The texts of every row of a list, in order. */
    fun rowTexts(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).flatMap { texts(row(list, it)) }
}
