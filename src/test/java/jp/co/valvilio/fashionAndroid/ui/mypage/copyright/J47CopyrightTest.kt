package jp.co.valvilio.fashionAndroid.ui.mypage.copyright

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J47: the copyright screen shows the licence page that ships with the app in its web view. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J47CopyrightTest {

    @Test
    fun showsTheBundledLicencePage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = CopyrightFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val loaded = shadowOf(fragment.binding.webView).lastLoadDataWithBaseURL
        assertEquals("text/html", loaded.mimeType)
        assertTrue(loaded.data, loaded.data.contains("Open source licences"))
    }
}
