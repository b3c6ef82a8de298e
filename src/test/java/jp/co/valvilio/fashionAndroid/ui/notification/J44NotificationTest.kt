package jp.co.valvilio.fashionAndroid.ui.notification

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J44: the notifications screen opens the news page in its web view; news pages stay, other links leave. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J44NotificationTest {
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) { setTheme(R.style.Theme_Fashion_Main); super.onCreate(savedInstanceState) }
    }

    @Test
    fun opensTheNewsPage() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = NotificationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val webView = fragment.binding.webView
        assertEquals("https://shop.example/info", shadowOf(webView).lastLoadedUrl)
        assertFalse(fragment.shouldOverrideUrlLoading(webView, Uri.parse("https://shop.example/info/detail?id=3")))
        assertTrue(fragment.shouldOverrideUrlLoading(webView, Uri.parse("https://shop.example/fashion/item/M001/")))
    }
}
