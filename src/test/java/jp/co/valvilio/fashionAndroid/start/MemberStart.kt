package jp.co.valvilio.fashionAndroid.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDetailBinding3
import app.databinding.RankingItemBinding
import app.home.HomeBoot
import app.itemdetail.ModelSheetFragment
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.mypage.MyPageFragment
import mypage.MyPageFooterView
import mypage.MyPageView
import ranking.RankingFragment2
import jp.co.valvilio.sdtd.user.ui.PasswordLoginActivity
import jp.co.valvilio.sdtd.user.ui.SsoLoginActivity
import jp.co.valvilio.fashionAndroid.navigation.DeepLinkHandlerActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.fashion.FashionBackend
import stubs.fashion.FashionServer
import stubs.push.PushPlatformServer
import stubs.signin.SignInServer
import java.time.Duration

/**
 * For the member jobs' tests: the start command's fashion, push and sign-in stand-ins, the app from
 * the launcher and the member's login through the login screens (member1 / secret-1); links
 * opened as the system opens them; taps on the home ranking's item sheet.
 */
object MemberStart {
    fun settle(ms: Long = 60_000, until: () -> Boolean = { false }) = Screen.settle(ms, done = until)

    fun texts(v: View): List<String> = Screen.texts(v)

    /** The first shown view (depth first) whose text is [text]. */
    fun byText(root: View, text: String): View? = HomeBoot.byText(root, text)

    /** Taps [v] or its nearest clickable parent, as a finger on it would. */
    fun tap(v: View) {
        var c: View? = v
        while (c != null && !c.isClickable) c = c.parent as? View
        (c ?: v).performClick()
        settle(1_000)
    }

    /** Lays [root] out on the start's 720x1280 screen, so lists bind their rows. */
    fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        settle(300)
    }

    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** From the page the login opened, back to the home tab: its ranking row of [brand] at [price], whose heart opens the item's sheet of sizes, loaded. */
    fun rankingSheet(main: MainActivity, brand: String, price: String): ModelSheetFragment {
        if (main.stateHolder.currentDestination?.id != R.id.top_page_menu) main.onBackPressedDispatcher.onBackPressed() // back to the home tab
        settle { fragments(main.supportFragmentManager).any { it is RankingFragment2 && it.isResumed } }
        val ranking = fragments(main.supportFragmentManager).filterIsInstance<RankingFragment2>().first()
        layOut(main.window.decorView)
        fun list(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        fun row() = list(ranking.requireView())?.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { texts(it).containsAll(listOf(brand, price)) } }
        settle { layOut(main.window.decorView); row() != null }
        val row = row()!!
        DataBindingUtil.getBinding<RankingItemBinding>(row)!!.imageBadge.performClick()
        settle { fragments(ranking.childFragmentManager).any { it is ModelSheetFragment && it.favoriteItems.isNotEmpty() } }
        return fragments(ranking.childFragmentManager).filterIsInstance<ModelSheetFragment>().single()
    }

    /** The sheet's row of one size ("Size M"), once the sheet shows it: its binding holds the row's heart (image) and its cart button (titleText). */
    fun sizeRow(sheet: ModelSheetFragment, size: String): ItemDetailBinding3 {
        val rows = sheet.binding.recycler
        fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { texts(it).contains(size) }
        settle { row() != null }
        return DataBindingUtil.getBinding(row()!!)!!
    }

    /** A finger down and up on the middle of [v], sent to its window as the screen sends it: the view there takes it. */
    fun touch(v: View) {
        val at = IntArray(2).also(v::getLocationInWindow).let { floatArrayOf(it[0] + v.width / 2f, it[1] + v.height / 2f) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) v.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0], at[1], 0))
        settle(1_000)
    }

    /**
     * Unless [done] holds: a finger's slow drag on [v]'s window from [x], [y], by [dx], [dy] a move, until [done] holds or
     * [moves] are made, held still a moment (so nothing flings on), then lifted.
     */
    fun drag(v: View, x: Float, y: Float, dx: Float, dy: Float, moves: Int, done: () -> Boolean = { false }) {
        if (done()) return
        val (window, t) = v.rootView to SystemClock.uptimeMillis()
        var (fingerX, fingerY) = x to y
        var ms = 0L
        fun finger(action: Int) = window.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, action, fingerX, fingerY, 0)).also { ms += 16 }
        finger(MotionEvent.ACTION_DOWN)
        repeat(moves) { if (!done()) { fingerX += dx; fingerY += dy; finger(MotionEvent.ACTION_MOVE) } }
        ms += 300; finger(MotionEvent.ACTION_MOVE); finger(MotionEvent.ACTION_UP)
        settle(1_000)
    }

    /** The shown views in [v] (itself first, depth first) that take a click. */
    fun tappable(v: View): List<View> = (if (v.isShown && v.hasOnClickListeners()) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tappable(g.getChildAt(it)) } } ?: emptyList())

    private lateinit var started: ActivityController<MainActivity>

    /** The sign-in stand-in of the running [visitor] (member1 / secret-1). */
    lateinit var signIn: SignInServer

    /** The fashion stand-in of the running [visitor], whose dispatcher a test may wrap to hold an answer. */
    lateinit var fashion: FashionServer

    /**
     * The start command's stand-ins and the app from the launcher (or from [link], as the system opens it), where a
     * visitor chooses Women on the first launch.
     */
    fun <T> visitor(link: String? = null, block: (MainActivity, FashionBackend, PushPlatformServer) -> T): T {
        val backend = FashionBackend()
        fashion = FashionServer.start(backend)
        val push = PushPlatformServer(mapOf("fashion-android" to "fashion-android-settings")).start()
        signIn = SignInServer("member1", "secret-1", "Hanako", "Yamada").startTls()
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = link?.let {
                // a link that asks for the login: DeepLinkHandlerActivity hands it to MainActivity
                val view = Intent(Intent.ACTION_VIEW, Uri.parse(it)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
                val handler = Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, view).setup().get()
                settle(1_000)
                shadowOf(handler).nextStartedActivity
            }
            started = HomeBoot.launch(launch)
            return block(started.get(), backend, push)
        } finally {
            signIn.stop()
            push.shutdown()
            fashion.shutdown()
        }
    }

    /**
     * The login screens that [main] asked for: the SSO screen hands over to the password screen, where the user types
     * [password] and taps login. Fails unless the SSO screen was started (the queue of started activities also holds
     * the plain starts, such as a link's hand-over to the main screen).
     */
    fun loginScreens(main: MainActivity, password: String = "secret-1"): Pair<SsoLoginActivity, PasswordLoginActivity> {
        var asked: Intent? = null
        settle { generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }
            .firstOrNull { it.component?.className == SsoLoginActivity::class.java.name }?.also { asked = it } != null }
        started.pause().stop() // the login screens cover the main screen
        val sso = Robolectric.buildActivity(SsoLoginActivity::class.java, asked ?: throw AssertionError("no login screen was started")).setup().get()
        var next: Intent? = null
        settle { shadowOf(sso).nextStartedActivityForResult?.intent?.also { next = it } != null }
        val screen = Robolectric.buildActivity(PasswordLoginActivity::class.java, next).setup().get()
        screen.userIdField.setText("member1")
        screen.passwordField.setText(password)
        screen.findViewById<View>(2131363064)!!.performClick()
        return sso to screen
    }

    /** The member's login that [main] asked for: each login screen hands its result back to its opener; the main screen resumes after. */
    fun logIn(main: MainActivity) {
        val (sso, screen) = loginScreens(main)
        settle { screen.isFinishing }
        shadowOf(sso).receiveResult(screen.intent, shadowOf(screen).resultCode, null)
        started.restart() // back in front: the result comes before the resume, as the system hands it
        shadowOf(main).receiveResult(sso.intent, shadowOf(sso).resultCode, null)
        started.resume()
    }

    /** A [visitor] taps the Favorites tab (or [ask]'s tap), which asks for the login (or opens [link], which asks for it, at launch or [whileRunning]), and logs in. */
    fun <T> loggedIn(
        link: String? = null,
        whileRunning: Boolean = false,
        ask: (MainActivity) -> Unit = { it.bottomBar.findViewById<View>(R.id.favorite_page_menu)!!.performClick() },
        block: (MainActivity, FashionBackend, PushPlatformServer) -> T,
    ): T = visitor(link?.takeUnless { whileRunning }) { main, backend, push ->
        if (link == null) ask(main) else if (whileRunning) openLink(link)
        logIn(main)
        settle(3_000) { link == null && main.stateHolder.currentDestination?.id == R.id.favorite_page_menu }
        block(main, backend, push)
    }

    /** Taps "Log in" on the home's login card, which a visitor's home shows. */
    fun loginCard(main: MainActivity) {
        settle { byText(main.window.decorView, "Log in") != null }
        tap(byText(main.window.decorView, "Log in")!!)
    }

    /** The resumed page of type [T] in [main]'s nav host. */
    inline fun <reified T : Fragment> shown(main: MainActivity): T? = fragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed }

    /** My page, opened by its link as the system opens it, once the member's page has loaded. */
    fun myPage(main: MainActivity): MyPageFragment {
        openLink("example-app://mypage")
        return loadedMyPage(main)
    }

    /** The shown my page once it has loaded and shows its content (a second after the load, as the page reveals it). */
    fun loadedMyPage(main: MainActivity): MyPageFragment {
        Screen.settle(step = Duration.ofMillis(100)) {
            shown<MyPageFragment>(main)?.let { it.viewModel.loadSucceeded.value == true && it.binding.lottieRefreshLayout.visibility == View.VISIBLE } == true
        }
        return shown<MyPageFragment>(main)!!.also { layOut(main.window.decorView) }
    }

    /** Taps my page's menu row [text] (not the footer's link of the same name); the page of type [T] that it opens. */
    inline fun <reified T : Fragment> myPageRow(main: MainActivity, text: String): T {
        val rows = myPage(main).binding.recyclerView
        var row: View? = null
        // the list binds the rows that fit: scroll down to the row, as a finger would
        settle { menuRow(rows, text)?.also { row = it } != null || rows.scrollBy(0, 200).let { false } }
        tap(row!!)
        settle { shown<T>(main) != null }
        return shown<T>(main)!!
    }

    /** The menu row's view of text [text] among the bound rows of my page's list. */
    fun menuRow(rows: RecyclerView, text: String): View? =
        (0 until rows.childCount).map(rows::getChildAt).filterIsInstance<MyPageView>().firstNotNullOfOrNull { byText(it, text) }

    /** My page's footer link of text [text] (not the menu row of the same name). */
    fun footerLink(page: MyPageFragment, text: String): View = page.binding.recyclerView.let { rows ->
        (0 until rows.childCount).map(rows::getChildAt).filterIsInstance<MyPageFooterView>().firstNotNullOf { byText(it, text) }
    }

    /** Opens the app's [link] as the system would: DeepLinkHandlerActivity, which hands it on to the running MainActivity (paused meanwhile). */
    fun openLink(link: String) {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val handler = Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, view).setup().get()
        settle(1_000)
        started.pause().newIntent(shadowOf(handler).nextStartedActivity).resume()
        settle(2_000)
    }
}
