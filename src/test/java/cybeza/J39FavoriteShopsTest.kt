package cybeza

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.fashion.FashionServer
import stubs.signin.SignInServer
import jp.co.valvilio.fashionAndroid.start.Screen.settle
import jp.co.valvilio.fashionAndroid.start.Screen.texts

/** J39: a shop followed from the favourite shops page is listed there, under the count and the "all shops" row, when the page reloads. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own: the app's SDKs start once per sandbox (J34 has the default one)
class J39FavoriteShopsTest {

    @Test
    fun followedShopIsListed() {
        val fashion = FashionServer.start()
        val signIn = SignInServer("member1", "secret-1", "Hanako", "Yamada").startTls()
        try {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_Fashion_Main) }.setup().get()
            val page = CybeZaFragment2()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            val viewModel = ViewModelProvider(page)[CybeZaPageViewModel::class.java]
            settle { viewModel.favoriteCount.value != null }
            assertEquals(0, viewModel.favoriteCount.value) // none followed yet

            viewModel.addCybeZa("s-harbor") // as a shop row's heart does (ShopClickListener)
            settle(3_000) { false }
            page.onUserVisibilityChanged(true) // the page's reload (pull to refresh)
            settle { viewModel.favoriteCount.value == 1 }
            val list = find(page.requireView())!!
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 720, 2000)
            // the count header, the "all shops" row, then the shop
            assertEquals(listOf("Favourite shops (1)", "All shops", "Harbor Supply"), (0 until list.childCount).flatMap { texts(list.getChildAt(it)) })
        } finally {
            signIn.stop()
            fashion.shutdown()
        }
    }

    private fun find(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
}
