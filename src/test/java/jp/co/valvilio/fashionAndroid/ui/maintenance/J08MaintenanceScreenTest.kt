package jp.co.valvilio.fashionAndroid.ui.maintenance

import app.home.HomeBoot
import android.os.Looper
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J08: the app's maintenance check, on the launcher's main screen's resume, opens the maintenance screen with the remote values. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J08MaintenanceScreenTest {

    private fun publish(link: String, enabled: Boolean = true) {
        FirebaseRemoteConfig.publishTemplate(mapOf("maintenance_is_enabled" to "$enabled", "maintenance_title" to "Down for maintenance",
            "maintenance_message" to "Back soon\\nThank you", "maintenance_button_title" to "Details", "maintenance_link" to link))
    }

    @Test
    fun remoteMaintenanceOpensTheScreenWhichRefreshesAndCloses() {
        try {
            publish("https://shop.example/info")
            val other = HomeBoot.launch { } // no gender is chosen: the maintenance screen opens over the first launch
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(other.get()).nextStartedActivity
            assertEquals(MaintenanceActivity::class.java.name, next.component?.className)

            val controller = Robolectric.buildActivity(MaintenanceActivity::class.java, next).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val binding = controller.get().binding
            assertEquals("Down for maintenance", binding.rightText.text.toString())
            assertEquals("Back soon\nThank you", binding.leftText.text.toString())
            assertEquals("Details", binding.primaryButton.text.toString())
            assertEquals(View.VISIBLE, binding.primaryButton.visibility)
            // title, message and button one under the other
            assertTrue(binding.rightText.bottom <= binding.leftText.top && binding.leftText.bottom <= binding.primaryButton.top)

            // a bad URL hides the button on the next check
            publish("not a url")
            controller.pause().resume()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.GONE, binding.primaryButton.visibility)

            // maintenance over: the screen closes
            publish("https://shop.example/info", enabled = false)
            controller.pause().resume()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(controller.get().isFinishing)
        } finally {
            FirebaseRemoteConfig.publishTemplate(emptyMap())
        }
    }
}
