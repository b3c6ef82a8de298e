package app.itemdetail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.fashion.FashionServer
import stubs.signin.SignInServer
import jp.co.valvilio.fashionAndroid.start.Screen.texts
import jp.co.valvilio.fashionAndroid.start.Screen

/** J34: an item opened from the search results shows its quick-view sheet with one row a size, from the item detail API. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J34ItemDetailSheetTest {

    @Test
    fun sheetListsTheModelsSizes() {
        val fashion = FashionServer.start()
        val signIn = SignInServer("member1", "secret-1", "Hanako", "Yamada").startTls()
        try {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_Fashion_Main) }.setup().get()
            // as SearchResultItemListener opens it for a tapped item
            val sheet = ModelSheetFragment().apply { arguments = bundleOf("model_code" to "M001", "main_img_color_code" to "01") }
            sheet.show(activity.supportFragmentManager, null)
            shadowOf(Looper.getMainLooper()).idle()
            Screen.settle { sheet.favoriteAdapter.itemCount != 0 }
            val recycler = sheet.binding.recycler
            recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            recycler.layout(0, 0, 720, 2000)
            val texts = (0 until recycler.childCount).flatMap { texts(recycler.getChildAt(it)) }
            // the colour's header, then a row a size: its stock level and state
            assertEquals(listOf("white (2 sizes)", "Size M", "Fewer than 6 left", "On sale", "Size L", "Fewer than 6 left", "On sale"), texts)
        } finally {
            signIn.stop()
            fashion.shutdown()
        }
    }
}
