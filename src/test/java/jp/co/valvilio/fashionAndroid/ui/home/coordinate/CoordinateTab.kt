package jp.co.valvilio.fashionAndroid.ui.home.coordinate

import android.content.Context
import android.os.Looper
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapter.AppConfig
import app.home.HomeBoot
import com.google.gson.Gson
import jp.co.valvilio.api.rae.engine.model.GrantType
import jp.co.valvilio.fashionAndroid.models.datas.AccessToken
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateType
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import jp.co.valvilio.fashionAndroid.start.Screen

/**
 * The outfit screens as a returning guest reaches them: the guest token of an earlier session
 * saved, the app started from its launcher, women chosen on the first launch's gender choice and
 * the home screen's styling tab tapped (the fashion stand-in must be running).
 */
object CoordinateTab {

    /** Runs the main looper, frame by frame, until [done] holds (or a minute passes: a loaded machine answers late). */
    fun settle(done: () -> Boolean) = Screen.settle(step = Duration.ofMillis(16), done = done)

    fun MainActivity.home() = supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeFragment>().firstOrNull()

    /** The view of the list row at [position], scrolled into sight. */
    fun RecyclerView.row(position: Int): View =
        // scrolled again each turn: a list that the feed's answer rebinds drops the first scroll
        Screen.await { scrollToPosition(position); settle { true }; findViewHolderForAdapterPosition(position)?.itemView }

    fun View.list(): RecyclerView = this as? RecyclerView ?: (0 until (this as ViewGroup).childCount).firstNotNullOf { runCatching { getChildAt(it).list() }.getOrNull() }

    fun CoordinateFragment.outfitIds() = screenAdapter.currentList.filter { it.widgetType == CoordinateType.ADDITIONAL }.map { it.coordinate!!.id!! }

    fun open(): Pair<MainActivity, CoordinateFragment> {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("key_anonymous_token", Gson().toJson(
            AccessToken("guest-token", null, "BEARER", GrantType.CLIENT_CREDENTIALS, System.currentTimeMillis() + 172_800_000))).commit()
        // the first launch's gender choice: Women, as the user taps it
        val activity = HomeBoot.launch().get()
        // the home feed first loads the common setting (its site code the outfit requests carry)
        settle { activity.home() != null && AppConfig.commonSetting != null }
        val home = activity.home()!!
        home.binding.tabLayout.getTabAt(2)!!.select()
        var feed: CoordinateFragment? = null
        settle { feed = home.childFragmentManager.fragments.filterIsInstance<CoordinateFragment>().firstOrNull(); feed?.outfitIds()?.isNotEmpty() == true }
        return activity to feed!!
    }
}
